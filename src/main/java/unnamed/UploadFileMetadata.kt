package unnamed

/**
 * Domain model that the mappers turn into UploadFileMetadataEntity.
 */
class UploadFileMetadata(
    val lastModified: Long,
    val mimeType: String,
    val originalName: String,
    val size: Long,
)
