/*
 * Screen contract for showing search results or an empty state, ending loading and scrolling to a
 * position.
 */
package unnamed

import java.util.ArrayList

interface SearchResultsView {
    fun hideLoading()
    fun showEmptyState()
    fun showItems(result: ArrayList<SearchResultUserMenuItem>)
    fun scrollToPosition(position: Int)
}
