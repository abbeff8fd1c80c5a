package unnamed

/**
 * Domain model that the mappers turn into FileReferenceEntity.
 */
class FileReferenceDTO(
    val id: String,
)
