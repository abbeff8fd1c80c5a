package unnamed

/**
 * Domain model that the mappers build from DeletedFileEntity.
 */
class DeletedFile(
    val id: String,
    val flowStatus: String,
)
