/*
 * A view contract that adds error, warning and loading-indicator calls to ViewPresenter.
 */
package unnamed

interface CallbackView<in V> : ViewPresenter<V> {
    fun showErrorMessage(message: String)

    fun hideLoading()

    fun showLoading()

    fun showWarning(string: String)
}
