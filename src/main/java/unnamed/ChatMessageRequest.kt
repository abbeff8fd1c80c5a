/*
 * Holds the session id, text, type, optional source and astrologer id of a chat message, each
 * assigned once in init.
 */
package unnamed

class ChatMessageRequest(
    type: Int,
    sessionId: String,
    text: String,
    source: String?,
    astrologerId: String
) {
    val sessionId: String

    val text: String

    val type: Int

    val source: String?

    val astrologerId: String

    init {
        this.sessionId = sessionId
        this.text = text
        this.type = type
        this.source = source
        this.astrologerId = astrologerId
    }
}
