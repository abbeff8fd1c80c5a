/*
 * Attribute implementation holding a text color as a raw String.
 */
package unnamed

data class TextColorAttributeDTO(
    val color: String
) : Attribute
