package unnamed

/**
 * A post's comment count changed by newCommentCount (negative when comments were removed).
 */
class PostRefreshEvent(val postId: String, val newCommentCount: Int)
