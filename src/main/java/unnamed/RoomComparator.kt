/*
 * Orders room list items by sortOrder, delegating the comparison to compareNullable.
 */
package unnamed

class RoomComparator<T> : java.util.Comparator<RoomListItem> {
	override fun compare(o1: RoomListItem, o2: RoomListItem): Int {
		val first = o1.sortOrder
		val second = o2.sortOrder

		return compareNullable(first, second)
	}
}
