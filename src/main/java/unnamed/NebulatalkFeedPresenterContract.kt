/*
 * Presenter contract for a feed view: lifecycle hooks, refresh state, retry and initialization.
 */
package unnamed

interface NebulatalkFeedPresenterContract<V> : ViewPresenter<V> {

    fun setRefreshing(isRefreshing: Boolean)

    fun onStart()
    fun onStop()

    fun onResume()
    fun onPause()

    fun onRetry()

    fun onInitialized()

}
