package unnamed

/**
 * Domain model that the mappers build from FileVersionDetailEntity.
 */
class FileVersionDetail(
    val link: String?,
    val mimeType: String,
    val createdAt: String,
    val deletedAt: String?,
)
