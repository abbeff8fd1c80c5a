/*
 * Contract for binders that take a position index and bind an ItemData model.
 */
package unnamed

interface IndexedItemBinder {
    fun setIndex(index: Int)

    fun bind(model: ItemData)
}
