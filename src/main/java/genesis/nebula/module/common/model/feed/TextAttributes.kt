/*
 * A full set of optional text styling values, made parcelable by the Parcelize plugin.
 */
package genesis.nebula.module.common.model.feed

import kotlinx.parcelize.Parcelize
import unnamed.TextAlignment
import unnamed.TextStyle

@Parcelize
data class TextAttributes(
    val fontSize: Int?,
    val color: String?,
    val style: TextStyle?,
    val alignment: TextAlignment?,
    val lineSpace: Float?,
) : TextAttributesStrategy {
    /**
     * This shorter constructor sets fontSize to DEFAULT_FONT_SIZE, which is 14, and leaves
     * lineSpace null.
     */
    constructor(color: String?, style: TextStyle?, alignment: TextAlignment?) : this(
        fontSize = DEFAULT_FONT_SIZE,
        color = color,
        style = style,
        alignment = alignment,
        lineSpace = null
    )
    companion object {
        const val DEFAULT_FONT_SIZE = 14
    }
}
