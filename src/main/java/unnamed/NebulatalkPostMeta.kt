/*
 * Serializable post state in which the like count, comment count and liked flag can change, while
 * the other fields stay fixed.
 */
package unnamed

import java.io.Serializable

data class NebulatalkPostMeta(
    var likeCount: Int,
    var commentCount: Int,
    var isLiked: Boolean,
    val isReported: Boolean,
    val isOwned: Boolean,
    val status: PostStatus?
) : Serializable
