package genesis.nebula.model.remotedata

/**
 * Opens a community post with its comments, scrolled to the comment asked for (if any).
 */
class NebulatalkPostComment(val postId: String, val targetCommentId: String?)
