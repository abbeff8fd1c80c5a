package ob.co.model.horoscope

import ob.co.model.feed.FeedItemDTO
import ob.co.model.feed.TextChunkDTO

/**
 * firstLetter is a String, not a Char; nothing limits it to one character.
 */
class TextWithHugeFirstLetterDTO(
    val firstLetter: String,
    val firstLetterStrategy: String,
    val text: TextChunkDTO
) : FeedItemDTO
