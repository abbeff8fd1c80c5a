/*
 * A function object that forwards each CommentReplies it is given to the presenter's
 * router.openReplies.
 */
package unnamed

import genesis.nebula.model.remotedata.CommentReplies

class CommentRepliesCallback(
    private val presenter: TopicCommentsPresenterImpl
) : ((CommentReplies) -> Unit) {

    override fun invoke(replies: CommentReplies) {
        presenter.router.openReplies(replies)
    }
}
