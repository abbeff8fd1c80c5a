/*
 * Wraps a single progress value as a feed item; equality compares only that value.
 */
package ob.co.data.entity.feed

data class ProgressEntity(
	val progress: Int
) : FeedItemEntity
