/*
 * View contract adding showLoading and hideLoading to ViewPresenter.
 */
package unnamed

interface LoadableView6<V> : ViewPresenter<V> {
    fun showLoading()
    fun hideLoading()
}
