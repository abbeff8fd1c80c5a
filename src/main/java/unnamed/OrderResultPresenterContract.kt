/*
 * View presenter for order results that can show a refresh error and hide refreshing.
 */
package unnamed

interface OrderResultPresenterContract<V> : ViewPresenter<V> {
    fun showRefreshError()
    fun hideRefresh()
}
