/*
 * Feed item built from an ordered list of text chunks.
 */
package genesis.nebula.model.feed

class CompositeTextDTO(
    val chunks: List<TextChunkDTO>
) : FeedItemDTO
