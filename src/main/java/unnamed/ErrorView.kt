/*
 * UI contract for switching between loading, empty, retry, error and message states.
 */
package unnamed

internal interface ErrorView {
    fun showLoading()
    fun showEmpty()
    fun showRetry()
    fun hideLoading()
    fun hideError()
    fun showMessage(message: String)
}
