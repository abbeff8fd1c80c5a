/*
 * A titled menu action that also carries an optional count, a drawable resource, a text size and a
 * text color.
 */
package unnamed

class MenuActionItem(
    override val title: String,
    val showCount: Int?,
    override val textSize: Float,
    val drawableRes: Int,
    val textColor: Int,
    override var action: () -> Unit,
) : TitledAction(title, action)
