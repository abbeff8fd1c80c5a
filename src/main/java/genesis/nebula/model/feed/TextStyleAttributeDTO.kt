/*
 * Wraps a TextStyleDTO value as another TextAttributesStrategyDTO text attribute variant.
 */
package genesis.nebula.model.feed

data class TextStyleAttributeDTO(val style: TextStyleDTO) : TextAttributesStrategyDTO
