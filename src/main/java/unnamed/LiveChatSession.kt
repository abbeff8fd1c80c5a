package unnamed

/**
 * Domain model that the mappers build from AstrologerLiveChatSessionEntity.
 */
class LiveChatSession(
    val id: String,
    val audioConfig: AstrologerLiveChatAudioConfig?,
)
