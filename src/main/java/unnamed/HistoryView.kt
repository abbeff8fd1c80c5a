package unnamed

/**
 * Screen contract for ReviewFilter2 history entries, with loading, search and empty states.
 */
internal interface HistoryView {
    fun setLoading(isLoading: Boolean)
    fun showItemAt(position: Int, item: ReviewFilter2)
    fun showEmptyState()
    fun hideEmptyState()
    fun showHistory(history: ArrayList<ReviewFilter2>)
    fun showDetails(descriptor: ErrorKind)
    fun showSearch()
    fun hideSearch()
    fun showLoading()
    fun hideLoading()
}
