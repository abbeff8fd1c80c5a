/*
 * View contract adding error, message and progress-hiding callbacks to ViewPresenter.
 */
package unnamed

interface MessageView<T : Any> : ViewPresenter<T> {
    fun showError(message: String)
    fun showMessage(message: String)
    fun hideProgress()
}
