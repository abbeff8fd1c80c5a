package unnamed

/**
 * title and action are forwarded to TitledAction and also overridden here, and action can be
 * reassigned.
 */
class MenuActionItem(
    override val title: String,
    val iconRes: Int?,
    override val textSize: Float,
    val colorRes: Int,
    val styleRes: Int,
    override var action: () -> Unit,
) : TitledAction(title, action)
