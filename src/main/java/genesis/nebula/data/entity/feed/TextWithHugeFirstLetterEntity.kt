/*
 * A feed item made of a first-letter string, a strategy string and a text chunk.
 */
package genesis.nebula.data.entity.feed

data class TextWithHugeFirstLetterEntity(
    val firstLetter: String,
    val firstLetterStrategy: String,
    val text: TextChunkEntity
) : FeedItemEntity
