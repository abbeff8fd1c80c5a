/*
 * Feed item that holds a single piece of quote text.
 */
package genesis.nebula.data.entity.feed

class QuoteEntity(
    val text: String,
) : FeedItemEntity
