/*
 * View contract a presenter drives: showing and hiding progress, retry and refresh, dismissing or
 * going back, visibility, swipe and messages.
 */
package unnamed

interface AstrologerHowToVideoView {
    fun showProgress()
    fun hideProgress()
    fun retry()
    fun refresh()
    fun dismiss()
    fun goBack()
    fun setVisible(value: Boolean)
    fun setSwipeEnabled(enabled: Boolean)
    fun showMessage(message: String)
}
