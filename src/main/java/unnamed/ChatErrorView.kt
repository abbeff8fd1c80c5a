/*
 * Callbacks a chat screen implements to show progress, errors, messages or URLs, or to close.
 */
package unnamed

interface ChatErrorView {
    fun showProgress()
    fun showError()
    fun showMessage(message: String)
    fun close()
    fun showUrl(url: String)
}
