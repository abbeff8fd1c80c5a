/*
 * Presenter-bound view contract that can show and hide a loading indicator.
 */
package unnamed

interface LoadableView<V> : ViewPresenter<V> {
    fun showLoading()
    fun hideLoading()
}
