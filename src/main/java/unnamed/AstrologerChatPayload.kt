/*
 * Data class holding a nullable status, a message list, an unread count, placeholder text and a
 * nullable discount.
 */
package unnamed

data class AstrologerChatPayload(
    val status: AstrologerStatus?,
    val messages: List<ScheduledPing>,
    val unreadMessagesCount: Int,
    val placeholderText: String,
    val discount: Int?
)
