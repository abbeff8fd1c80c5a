/*
 * Interface that adds message display, empty, error, retry and progress states, unread count,
 * input enabling, scrolling and paywall calls to CloseClickView.
 */
package unnamed

interface NearbyRoomsView : CloseClickView {
    fun showMessages(messages: ArrayList<*>)
    fun hideKeyboard()
    fun showEmptyState()
    fun hideEmptyState()
    fun setUnreadCount(size: Int)
    fun setInputEnabled(enabled: Boolean)
    fun showError(error: ErrorKind)
    fun showRetry()
    fun setScrollPosition(position: Int)
    fun scrollToEnd()
    fun showPaywall()
    fun showProgress()
}
