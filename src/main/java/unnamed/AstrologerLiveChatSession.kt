package unnamed

/**
 * Domain model that the mappers build from AstrologerLiveChatSessionEntity.
 */
class AstrologerLiveChatSession(
    val id: String,
    val audioConfig: AstrologerLiveChatAudioConfig?,
)
