package unnamed

/**
 * Domain model that the mappers build from AudioConfigEntity.
 */
class AstrologerLiveChatAudioConfig(
    val specialistNumber: String,
    val customerNumber: String,
    val token: String,
)
