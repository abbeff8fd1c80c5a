/*
 * Data class tagging text with a FontWeight, so equality compares that style.
 */
package unnamed

data class TextStyleAttributeDTO(val style: FontWeight) : TextAttribute
