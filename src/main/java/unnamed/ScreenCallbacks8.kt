/*
 * Contract for a chats screen: the chat list and empty state, refresh, loading and error display,
 * and lifecycle hooks.
 */
package unnamed

interface ScreenCallbacks8 {
  fun showChats(chats: ArrayList<Any>)
  fun showEmpty()
  fun setRefreshing(refreshing: Boolean)
  fun showLoading()
  fun hideLoading()
  fun onStart()
  fun onStop()
  fun showError(error: ErrorKind)
  fun onDestroy()
}
