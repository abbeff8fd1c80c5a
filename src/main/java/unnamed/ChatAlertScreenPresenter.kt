/*
 * Presenter contract adding finish and error-message callbacks to ViewPresenter.
 */
package unnamed

interface ChatAlertScreenPresenter<V> : ViewPresenter<V> {
    fun onFinished()
    fun onError(message: String)
}
