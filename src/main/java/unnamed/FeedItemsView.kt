/*
 * This is the view contract for showing feed items, updating one entry and clearing them.
 */
package unnamed

interface FeedItemsView {
    fun showItems(items: List<Language>)
    fun updateItem(index: Int, newItem: FlagHolder)
    fun clear()
}
