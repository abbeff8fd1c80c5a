package unnamed

/**
 * A dialog button: its label, an optional colour resource for the label, and what a tap does.
 */
open class DialogButton(
    open val title: String,
    val color: Int? = null,
    open val action: () -> Unit,
) : CompatibilityItem {
    constructor(title: String, action: () -> Unit) : this(title, null, action)
}
