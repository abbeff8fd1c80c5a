/*
 * Plain holder for a chat's identity, its astrologer and one page of messages.
 */
package unnamed

class ChatSession(
    val id: String,
    val astrologer: AstrologerChatPayload,
    val messages: List<SocketConfig>,
    val pageIndex: Int,
    val pageSize: Int,
    val status: PageCursor?
)
