package genesis.nebula.data.source.database.api.model.astrologer

/**
 * A chat with an astrologer as the app's database keeps it (table astrologer_chat_info).
 */
data class AstrologerChatInfoOrm(
    val id: String,
    val freeMessage: Boolean,
    val unreadMessagesCount: Int,
    val astrologerId: String,
    val astrologerName: String,
    val astrologerAvatar: String,
    val astrologerStatus: String,
    val isActive: Boolean,
)

/**
 * A message of a chat with an astrologer as the app's database keeps it (table
 * astrologer_chat_message); type and typeJson hold the message's kind and its content's JSON.
 */
data class AstrologerChatMessageOrm(
    val id: String,
    val chatId: String,
    val sender: String,
    val timestamp: Long,
    val isRead: Boolean,
    val isSending: Boolean,
    val type: String,
    val typeJson: String,
    val sessionType: String,
    val payload: String?,
)
