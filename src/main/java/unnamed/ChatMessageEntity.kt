/*
 * An immutable record of one chat message: its chat, sender, time, flags, type and optional
 * payload.
 */
package unnamed

data class ChatMessageEntity(
    val id: String,
    val chatId: String,
    val sender: String,
    val timestamp: Long,
    val status: Boolean,
    val isPinned: Boolean,
    val type: String,
    val typeJson: String,
    val sessionType: String,
    val payload: String?,
)
