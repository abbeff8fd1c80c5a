/*
 * View contract extending ViewPresenter with error display, retry, close and back-press handling.
 */
package unnamed

interface PagedView<V> : ViewPresenter<V> {

    fun showError(code: String)

    fun onRetry()

    fun onCloseClicked()

    fun onBackPressed()
}
