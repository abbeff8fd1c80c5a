package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * One page of a topic's comments.
 */
class NebulatalkCommentsEntity(
    val comments: List<NebulatalkCommentEntity>,
    val total: Int,
    @SerializedName("next_cursor")
    val nextCursor: String?,
)
