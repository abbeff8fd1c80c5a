/*
 * View contract for a chat screen's loading, error, empty, timer and message states.
 */
package unnamed

interface ChatView2<in T> : ViewPresenter<T> {

    fun showLoading()
    fun hideLoading()

    fun showError()
    fun showEmpty()
    fun showTimer(remain : Long?)

    fun showMessage(message: String)
}
