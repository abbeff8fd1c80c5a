package unnamed

/**
 * Domain model that the mappers turn into FileReferenceEntity.
 */
class FileReference(
    val id: String,
)
