package unnamed

/**
 * Domain model that the mappers build from UploadedFileEntity.
 */
class UploadedFile(
    val id: String,
    val flowStatus: String,
)
