/*
 * Adds start, show-content and hide-loading callbacks to the view presenter contract.
 */
package unnamed

interface PalmistryScanPresenterContract<V> : ViewPresenter<V> {

    fun onStart()

    fun showContent()

    fun hideLoading()
}
