package unnamed

import genesis.nebula.model.remotedata.CommentReplies

interface CommentsView : FragmentHelperContract {

    fun showLoading()
    fun hideLoading()
    fun showError(code: String, message: String)

    /**
     * The full list and single updates share the SearchFilter type.
     */
    fun showComments(list: SearchFilter)
    fun updateComment(item: SearchFilter)
    fun showReplies(item: CommentReplies)

}
