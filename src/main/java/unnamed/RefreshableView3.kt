package unnamed

/**
 * The refresh indicator is switched by separate show and hide calls.
 */
interface RefreshableView3<V> : ViewPresenter<V> {
    fun showRefreshing()
    fun hideRefreshing()
}
