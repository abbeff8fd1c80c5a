package unnamed

/**
 * View contract for a filterable comment list with categories, selection, count, progress and
 * error states.
 */
interface FilterView {
  fun setLoading(loading: Boolean)
  fun showItems(items: List<CommentItem2>)
  fun hideEmpty()
  fun showEmpty()
  fun showCategories(filters: List<ReviewFilter>)
  fun selectPosition(position: Int)
  fun updateItem(position: Int, update: ItemUpdate)
  fun clearSelection()
  fun refresh()
  fun onStart()
  fun onStop()
  fun showError(error: ErrorKind)
  fun showProgress()
  fun hideProgress()
  fun onDestroy()
  fun showMessage(message: String)
  fun showCount(count: Int)
  fun dismiss()
}
