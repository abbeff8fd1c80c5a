/*
 * Holds one chat list entry's read-only values; as a plain class, its equality is by reference.
 */
package unnamed

class DirectChatListItem(
    val id: String,
    val name: String,
    val type: DirectChatRoomType,
    val isFree: Boolean,
    val isHighlighted: Boolean,
    val isLocked: Boolean,
    val badge: TimeInfo?,
    val items: List<UserProfile>
)
