/*
 * A feed item holding a first letter, a strategy string for it, and a text chunk.
 */
package genesis.nebula.model.horoscope

import genesis.nebula.model.feed.FeedItemDTO
import genesis.nebula.model.feed.TextChunkDTO

class TextWithHugeFirstLetterDTO(
    val firstLetter: String,
    val firstLetterStrategy: String,
    val text: TextChunkDTO
) : FeedItemDTO
