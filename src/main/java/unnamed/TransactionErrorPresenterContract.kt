/*
 * Presenter contract that adds calls to show and hide refreshing to ViewPresenter.
 */
package unnamed

interface TransactionErrorPresenterContract<V> : ViewPresenter<V> {
    fun showRefreshing()
    fun hideRefreshing()
}
