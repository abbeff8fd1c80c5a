/*
 * An ActionItem that adds a separate no-argument onClick action beside the inherited callback.
 */
package unnamed

class ChoiceItem(
    override val target: ActionItem.Receiver,
    override val label: String,
    val onClick: () -> Unit,
    override val callback: (target: ActionItem.Receiver, tag: String) -> Unit,
) : ActionItem(
    target = target,
    label = label,
    callback = callback
)
