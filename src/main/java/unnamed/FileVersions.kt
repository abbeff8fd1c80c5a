package unnamed

/**
 * Domain model that the mappers build from FileVersionsEntity.
 */
class FileVersions(
    val original: FileVersionDetail?,
    val preview: FileVersionDetail?,
)
