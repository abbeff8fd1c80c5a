/*
 * View contract for showing review list items, an empty state, and ending loading.
 */
package unnamed

interface ItemsView {
    fun showItems(listItems: List<ReviewListItem>)
    fun showEmpty()
    fun hideLoading()
}
