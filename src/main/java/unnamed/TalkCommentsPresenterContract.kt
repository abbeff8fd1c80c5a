/*
 * Presenter for a comments screen, with start and stop hooks and a switch for the refresh
 * indicator.
 */
package unnamed

interface TalkCommentsPresenterContract<V> : ViewPresenter<V> {
    fun onStart()
    fun onStop()
    fun setRefreshing(refreshing: Boolean)
}
