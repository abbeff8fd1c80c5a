/*
 * Chat message that adds a text body to the shared SocketConfig fields, passing each inherited
 * value straight to the superclass constructor.
 */
package unnamed

class ChatMessage3(
    override val id: String,
    override val sender: AuthorRole,
    override val timestamp: Long,
    override val isOutgoing: Boolean,
    override val isRead: Boolean,
    override val sessionType: String,
    override val kind: SocketConfig.PingType?,
    val text: String
) : SocketConfig(id, sender, timestamp, isOutgoing, isRead, sessionType, kind)
