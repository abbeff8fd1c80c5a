package unnamed

/**
 * The counters and flags of a community post as the back end gives them.
 */
class ConversationMeta(
    val likeCount: Int,
    val commentCount: Int,
    val isLiked: Boolean,
    val isReported: Boolean,
    val isOwned: Boolean,
    val status: PostStatus?,
)
