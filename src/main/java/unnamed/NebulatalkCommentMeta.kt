/*
 * Comment state: like and reply counts, liked flag, ownership and mentions.
 */
package unnamed

data class NebulatalkCommentMeta(
    var likeCount: Int,
    var repliesCount: Int,
    val isOwn: Boolean,
    var isLiked: Boolean,
    val mentions: List<CommentMention>
)
