package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * One page of a comment's replies, with the hashes of the pages around it.
 */
class NebulatalkRepliesEntity(
    val replies: List<NebulatalkCommentEntity>,
    @SerializedName("prev_hash")
    val prevHash: String?,
    @SerializedName("next_hash")
    val nextHash: String?,
)
