/*
 * Adds loading and empty-state display calls to the presenter view contract.
 */
package unnamed

interface PagedView2<V> : ViewPresenter<V> {
    fun showLoading()
    fun showEmptyState()
}
