package unnamed

/**
 * Domain model that the mappers build from PresignedUrlFileEntity.
 */
class PresignedUrlFile(
    val id: String,
    val link: String,
)
