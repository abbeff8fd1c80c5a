/*
 * View contract for showing comment replies, messages and errors, and for ending the loading
 * state.
 */
package unnamed

interface TalkCommentsView {

    fun showComments(replies: ArrayList<AdapterItem>)
    fun showMessage(message: String)
    fun showError(message: String)
    fun hideLoading()
}
