package unnamed

import genesis.nebula.model.remotedata.CommentReplies
import genesis.nebula.model.remotedata.NebulatalkPostOpen
import genesis.nebula.model.remotedata.NebulatalkTopicOpen

/**
 * Where the community tab leads: a post (its comments, or one comment), a topic, a comment's
 * replies, a local room's chat or a direct chat (the room in the filter), another screen, and the
 * community language's dialog.
 */
interface CommentsView : FragmentHelperContract {

    fun showLoading()
    fun hideLoading()
    fun showCommentError(postId: String, targetCommentId: String?)

    /**
     * A local room's chat and a direct chat share the SearchFilter type.
     */
    fun showCommentDetails(openNebulatalkRoom: SearchFilter)
    fun showCommentUpdate(openNebulatalkRoom: SearchFilter)
    fun showReplies(replies: CommentReplies?)

    fun showNebulatalkPostDetails(post: NebulatalkPostOpen)
    fun openNebulatalkTopic(topic: NebulatalkTopicOpen)
    fun open(fragment: BindingFragment<*>)
    fun openDrawer()
}
