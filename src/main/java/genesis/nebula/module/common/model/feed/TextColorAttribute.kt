/*
 * An attribute variant that carries only a color string.
 */
package genesis.nebula.module.common.model.feed

import kotlinx.parcelize.Parcelize

@Parcelize
data class TextColorAttribute(
    val color: String
) : TextAttributesStrategy
