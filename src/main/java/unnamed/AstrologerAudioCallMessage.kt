package unnamed

/**
 * Domain model that the mappers turn into AstrologerAudioCallMessageEntity.
 */
class AstrologerAudioCallMessage(
    val sessionId: String,
    val startedAtMs: Long,
    val finishedAtMs: Long,
    val createdAtMs: Long,
)
