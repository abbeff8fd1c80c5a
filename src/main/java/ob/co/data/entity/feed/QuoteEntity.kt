/*
 * Holds a quote feed item whose only content is its required text.
 */
package ob.co.data.entity.feed

class QuoteEntity(
	val text: String
) : FeedItemEntity
