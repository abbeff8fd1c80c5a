/*
 * An immutable record of one room message, with its read and pending flags.
 */
package unnamed

data class RoomMessage(
    val id: String,
    val roomId: String,
    val userId: String,
    val text: String,
    val timestamp: Long,
    val isRead: Boolean,
    val isPending: Boolean,
)
