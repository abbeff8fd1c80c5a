package unnamed

/**
 * View contract of the community feed: its list, sort chips, filter icon, loading, refresh, empty
 * and error states.
 */
interface FilterView {
  fun setupToolbarClick()
  fun showEmpty()
  fun initTags()
  fun showCategories(categoriess: List<ReviewFilter>)
  fun setupIconClick()
  fun setupScrollTopClick()
  fun setupRetry()
  fun setupRefresh()
  fun setLoading(loading: Boolean)
  fun showItems(items: List<NebulatalkListItem>)
  fun updateItem(position: Int, newItem: NebulatalkPostPayload)
  fun selectPosition(resId: Int)
  fun showLoading()
  fun hideLoading()
  fun hideRefreshing()
  fun showError(error: ErrorKind)
  fun showMessage(title: String?)
  fun showCount(pollution: Int)
  fun scrollToTop()
}
