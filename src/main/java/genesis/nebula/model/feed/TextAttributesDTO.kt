/*
 * One TextAttributesStrategyDTO implementation; every styling field is nullable, so any may be
 * absent.
 */
package genesis.nebula.model.feed

data class TextAttributesDTO(
    val fontSize: Int?,
    val color: String?,
    val style: TextStyleDTO?,
    val alignment: TextAlignmentDTO?,
    val lineSpace: Float?,
) : TextAttributesStrategyDTO
