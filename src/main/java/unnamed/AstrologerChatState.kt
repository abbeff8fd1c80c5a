package unnamed

/** What of a chats list's row may change between two loads: the payload of a partial rebind. */
class AstrologerChatState(
    val status: AstrologerStatus?,
    val messages: List<ScheduledPing>,
    val unreadMessagesCount: Int,
    val placeholderText: String,
    val discount: Int?,
)
