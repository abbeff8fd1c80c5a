/*
 * An attribute variant that carries only a TextStyle.
 */
package genesis.nebula.module.common.model.feed

import kotlinx.parcelize.Parcelize
import unnamed.TextStyle

@Parcelize
data class TextStyleAttribute(
    val style: TextStyle
) : TextAttributesStrategy
