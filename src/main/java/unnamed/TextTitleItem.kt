/*
 * Holds a title item with nullable text, a fixed icon value and white color.
 */
package unnamed

data class TextTitleItem(
    private val text: String?,
) : TextItem4 {
    override val iconRes = 16
    override val color = android.R.color.white
    override fun getText() = text

    override fun toString() = "KeyEventTitleStrategy(text=$text)"
}
