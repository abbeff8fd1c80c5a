/*
 * Holds a color string as one TextAttributesStrategyDTO text attribute variant.
 */
package genesis.nebula.model.feed

data class TextColorAttributeDTO(val color: String) : TextAttributesStrategyDTO
