/*
 * A text attribute strategy that carries only a text style.
 */
package genesis.nebula.data.entity.feed

data class TextStyleAttributeEntity(
    val style: TextStyleEntity,
) : TextAttributesStrategyEntity
