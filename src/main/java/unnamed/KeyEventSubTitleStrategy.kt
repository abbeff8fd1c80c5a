/*
 * Text item with a fixed icon value and white color, where only the text varies.
 */
package unnamed

data class KeyEventSubTitleStrategy(override val text: String?) : TextItem4 {

    override val iconRes: Int = 16

    override val color: Int = android.R.color.white
}
