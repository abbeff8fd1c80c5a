/*
 * View contract a presenter drives: messages, loading state, current page, start and stop.
 */
package unnamed

interface ScreenView10<V : Any> : ViewPresenter<V> {
    fun showMessage(message: String)
    fun showLoading()
    fun onStart()
    fun setCurrentPage(pager: Int)
    fun hideLoading()
    fun onStop()
}
