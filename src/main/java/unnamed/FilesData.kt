package unnamed

/**
 * Domain model that the mappers build from FilesDataEntity.
 */
class FilesData(
    val files: List<FileDetail>,
)
