package unnamed

/** A message the user sends in the chat [chatId]: its text, and the session, message or files it goes with. */
class PostAstrologerChatMessage(
    val chatId: String,
    val text: String,
    val sessionId: String? = null,
    val messageId: String? = null,
    val type: PostAstrologerChatMessageType? = null,
    val replyId: String? = null,
    val files: List<String>? = null,
)

/** A free question, or a message to the astrologer's messenger. */
enum class PostAstrologerChatMessageType { FreeQuestion, Messenger }
