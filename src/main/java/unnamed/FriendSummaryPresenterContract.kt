/*
 * View presenter for a friend summary that also receives lifecycle and back-press calls.
 */
package unnamed

interface FriendSummaryPresenterContract<V> : ViewPresenter<V> {
    fun onDestroy()
    fun onBackPressed()
    fun onStart()
    fun onStop()
}
