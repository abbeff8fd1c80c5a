/*
 * Screen contract through which a presenter shows a comment's replies and their loading or empty
 * states.
 */
package unnamed

import genesis.nebula.model.remotedata.CommentReplies

interface CommentRepliesView : FragmentHelperContract {
    fun showNewComment(item: NebulatalkTopicItem)
    fun showReplies(adapterItem: CommentReplies)
    fun showLoader()
    fun showEmptyState()
    fun onBackPressed()
}
