/*
 * Converts a raw JSON object of one block type into a feed item.
 */
package unnamed

import com.google.gson.JsonObject
import genesis.nebula.data.entity.feed.FeedItemEntity

interface FeedItemSource {
    val type: BlockType
    fun toFeedItem(item: JsonObject): FeedItemEntity
}
