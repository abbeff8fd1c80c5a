/*
 * Callbacks for a list screen: refresh, an ErrorKind filter, loading state, title, ChatComponent
 * items and an empty state.
 */
package unnamed

interface ArticlesScreenView {

    fun onRefresh()

    fun showFilter(value: ErrorKind)

    fun hideLoading()

    fun showLoading()

    fun showTitle(title: String)

    fun showItems(items: List<ChatComponent>)

    fun showEmptyState()
}
