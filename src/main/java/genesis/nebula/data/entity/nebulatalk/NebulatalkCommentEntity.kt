package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * One comment of a post or a topic. A top-level comment carries its first replies and the hash of
 * the next ones; a reply names its parent.
 */
class NebulatalkCommentEntity(
    val uuid: String,
    val body: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("parent_uuid")
    val parentUuid: String?,
    val user: NebulatalkUserEntity,
    val meta: NebulatalkCommentMetaEntity,
    val replies: List<NebulatalkCommentEntity>?,
    @SerializedName("prev_hash")
    val prevHash: String?,
    @SerializedName("next_hash")
    val nextHash: String?,
)

class NebulatalkCommentMetaEntity(
    val likes: Int,
    val replies: Int,
    @SerializedName("is_owner")
    val isOwner: Boolean,
    @SerializedName("current_user_has_like")
    val currentUserHasLike: Boolean,
    val mentions: List<NebulatalkUserEntity>,
)
