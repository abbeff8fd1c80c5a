package unnamed

/**
 * Domain model that the mappers build from PresignedFileEntity.
 */
class PresignedFile(
    val files: List<PresignedUrlFile>,
)
