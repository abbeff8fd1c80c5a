package unnamed

/**
 * The Astrologers tab's catalog (AstrologersCategoriesFragment): its header (title, balance, chats
 * button), the catalog's feed with its loader, empty and error states, and the pinned intro offer.
 */
interface AstrologersCategoriesView {
    fun setupRetry()
    fun setupRecyclerView()
    fun setupRefresh()
    fun setupBackIcon()
    fun showLoading()
    fun showContent()
    fun showError(error: ErrorKind)
    fun showEmptyState()
    fun hideEmptyState()
    fun showItems(items: List<CatalogItem>)
    fun appendItems(item: ArrayList<CatalogItem>)
    fun scrollToTop()
    fun hideRefresh()
    fun hideLoadingIndicator()
    fun showKeenOffer(keenOffer: PriceChange)
    fun hideKeenOffer()
    fun showBalance(balance: Float, productId: Int)
    fun showBalanceAndTitle(balance: Float, productId: Int, title: String, isSubscribed: Boolean)
    fun updateChatIcon(isSubscribed: Boolean)
    fun showToast(message: String): Unit?
}
