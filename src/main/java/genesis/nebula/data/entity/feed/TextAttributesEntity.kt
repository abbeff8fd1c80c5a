/*
 * Holds optional text formatting values, each defaulting to null, and is one kind of text
 * attribute strategy.
 */
package genesis.nebula.data.entity.feed

data class TextAttributesEntity(
    val fontSize: Int? = null,
    val color: String? = null,
    val style: TextStyleEntity? = null,
    val alignment: TextAlignmentEntity? = null,
    val lineSpace: Float? = null,
) : TextAttributesStrategyEntity
