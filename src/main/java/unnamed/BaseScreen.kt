package unnamed

/**
 * Screen contract with lifecycle callbacks and loading, content and error states.
 */
interface BaseScreen<V> : ViewPresenter<V> {
    fun onResume()
    fun onPause()
    fun onBackPressed()
    fun showLoading()
    fun showContent()
    fun showError()
    fun hideLoading()
}
