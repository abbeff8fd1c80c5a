package unnamed

/**
 * Domain model that the mappers build from DeleteFileDataEntity.
 */
class DeleteFileData(
    val file: DeletedFile,
)
