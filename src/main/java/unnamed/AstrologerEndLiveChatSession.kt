package unnamed

/**
 * Domain model that the mappers build from AstrologerEndLiveChatSessionEntity.
 */
class AstrologerEndLiveChatSession(
    val chatId: String,
    val sessionId: String,
    val type: String,
    val startedAtMs: Long,
    val finishedAtMs: Long,
    val createdAtMs: Long,
)
