/*
 * Declares the view calls of a list screen: show items or an error, clear, refresh state, retry
 * and back.
 */
package unnamed

interface FriendSummaryScreenView {


    fun showItems(items: List<NotificationItem>)
    fun showError()
    fun onRetry()
    fun onBack()
    fun hideLoading()
    fun clearList()
    fun setRefreshing(isRefreshing: Boolean)

}
