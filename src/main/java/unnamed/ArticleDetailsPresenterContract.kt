/*
 * Presenter contract for view V covering the loading indicator, enabled state and start/stop
 * lifecycle.
 */
package unnamed

interface ArticleDetailsPresenterContract<V> : ViewPresenter<V> {
    fun showLoading()

    fun hideLoading()

    fun setEnabled(isEnabled: Boolean)

    fun onStart()

    fun onStop()
}
