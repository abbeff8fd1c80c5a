/*
 * A text attribute strategy that carries only a color string.
 */
package genesis.nebula.data.entity.feed

data class TextColorAttributeEntity(
    val color: String,
) : TextAttributesStrategyEntity
