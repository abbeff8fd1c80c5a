package unnamed

/**
 * Screen contract of the topics page (its rows, a row's TopicCountersChange update), with loading, search and empty states.
 */
interface HistoryView {
    fun setLoading(isLoading: Boolean)
    fun showItemAt(position: Int, item: TopicCountersChange)
    fun showEmptyState()
    fun hideEmptyState()
    fun showHistory(history: List<NebulatalkListItem>)
    fun showDetails(descriptor: ErrorKind)
    fun showSearch()
    fun hideSearch()
    fun showLoading()
    fun hideLoading()
}
