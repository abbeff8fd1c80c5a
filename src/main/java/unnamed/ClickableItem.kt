/*
 * Describes a list item with optional text, an optional tap action and an enabled flag.
 */
package unnamed

interface ClickableItem {
    val title: String?
    val description: String?
    val action: (() -> Unit)?
    val isEnabled: Boolean
}
