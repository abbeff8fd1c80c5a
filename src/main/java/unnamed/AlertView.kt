/*
 * Callbacks a screen exposes for loading, content, messages, retry and outcome.
 */
package unnamed

interface AlertView {
    fun hideLoading()
    fun showContent()
    fun onRetry()
    fun showToast(message: String)
    fun showAlert(message: String)
    fun onSuccess()
    fun onError()
}
