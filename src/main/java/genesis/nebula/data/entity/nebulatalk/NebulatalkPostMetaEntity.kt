package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * Counters of a post, and whether each is shown as an icon instead of a number; the feed screens
 * also read whether the viewer reported or owns it.
 */
class NebulatalkPostMetaEntity(
    val likes: Int,
    val comments: Int,
    val commentsIsIcon: Boolean,
    val likesIsIcon: Boolean,
    val currentUserHasLike: Boolean,
    val status: NebulatalkPostStatusEntity,
    @SerializedName("is_reported")
    val isReported: Boolean = false,
    @SerializedName("is_owner")
    val isOwner: Boolean = false,
)
