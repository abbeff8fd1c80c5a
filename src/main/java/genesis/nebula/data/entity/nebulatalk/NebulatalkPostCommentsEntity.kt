package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * One page of a post's comments, newest first, with how many there are in all.
 */
class NebulatalkPostCommentsEntity(
    val comments: List<NebulatalkCommentEntity>,
    val total: Int,
    @SerializedName("next_cursor")
    val nextCursor: String?,
)
