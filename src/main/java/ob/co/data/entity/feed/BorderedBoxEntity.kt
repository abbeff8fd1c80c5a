/*
 * Feed item carrying one required description string.
 */
package ob.co.data.entity.feed

data class BorderedBoxEntity(
    val description: String
) : FeedItemEntity
