package unnamed

/**
 * Domain model that the mappers build from AudioConfigEntity.
 */
class AudioConfig(
    val specialistNumber: String,
    val customerNumber: String,
    val token: String,
)
