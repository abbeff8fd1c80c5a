package unnamed

/** A push about an astrologer chat arrived; the chat's session type, when the push names one. */
class ChatPushReceivedEvent(sessionType: String?) : Named, EventMetadata {
    override val name = "chat_push_received"
    override val metadata: Map<String, Any?> = mapOf("session_type" to sessionType)
}
