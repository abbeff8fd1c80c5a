package unnamed

import genesis.nebula.module.nebulatalk.common.model.NebulatalkUser

/**
 * What a comment row asks its screen to do.
 */
sealed class ReplyTarget {
    /** The comment's menu: delete one's own comment, report another's. */
    class Delete(val commentId: String, val parentId: String?, val isOwn: Boolean) : ReplyTarget()

    /** Reply to the comment. */
    class Thread(val commentId: String) : ReplyTarget()

    /** Like (or unlike) the comment. */
    class Vote(val commentId: String, val isLike: Boolean) : ReplyTarget()

    /** Send text as a comment, or as a reply when parentId is set. */
    class Compose(val text: String, val parentId: String?) : ReplyTarget()

    /** Load more replies of a comment, from the page hash. */
    class Replies(val commentId: String, val pageHash: String?) : ReplyTarget()

    /** Write to the comment's author. */
    class User(val user: NebulatalkUser) : ReplyTarget()
}
