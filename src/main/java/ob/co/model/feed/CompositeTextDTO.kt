/*
 * A feed item that builds its text from an ordered list of chunks.
 */
package ob.co.model.feed

class CompositeTextDTO(
    val chunks: List<TextChunkDTO>,
) : FeedItemDTO
