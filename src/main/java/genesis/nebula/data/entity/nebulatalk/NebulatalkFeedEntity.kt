package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * One page of the feed: its posts in order, and the cursor of the next page (null on the last).
 */
class NebulatalkFeedEntity(
    val list: List<NebulatalkPostEntity>,
    @SerializedName("next_cursor")
    val nextCursor: String? = null,
)
