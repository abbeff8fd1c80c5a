/*
 * Shows RelationshipAnswer items all at once or singly, an empty state, or hides them.
 */
package unnamed

interface ItemListView {
    fun showItems(items: Array<RelationshipAnswer>)
    fun addItem(item: RelationshipAnswer)
    fun showEmpty()
    fun hideItems()
}
