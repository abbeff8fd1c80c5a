/*
 * A feed item carrying a first letter, its strategy string, and styled text.
 */
package unnamed

import genesis.nebula.model.feed.FeedItemDTO

class FirstLetterParams(
    val firstLetter: String,
    val firstLetterStrategy: String,
    val text: StyledChunk
) : FeedItemDTO
