/*
 * Predicate true only for RoomListItems whose senderId equals the given senderId; other items
 * never match.
 */
package unnamed

class SenderIdMatcher(private val senderId: String) : (RoomItem) -> Boolean {
    override fun invoke(item: RoomItem): Boolean =
        (item as? RoomListItem)?.senderId.let { it == senderId }
}
