/*
 * Contract for items that carry a priority, a key, and a comparison against lists.
 */
package unnamed

interface ComparableItem {
    fun compareTo(other: List<ComparableItem>): ComparableItemType
    val priority: Int
    val key: String
}
