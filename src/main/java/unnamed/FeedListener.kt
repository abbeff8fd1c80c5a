package unnamed

/**
 * The partner picker's view (CompatibilityChoosePartnerFragment) as its presenter drives it: the
 * title, the friends to choose from or the empty state, the buttons' handlers, and the loader shown
 * while a report is made.
 */
interface FeedListener {

    fun showTitle(title: String)

    fun showEmptyState(visible: Boolean)

    fun onLoading()

    fun onItemClicked()

    fun onRefresh()

    fun onRetry()

    fun onScrollEnded()

    fun showItems(items: List<FriendItem>)
}
