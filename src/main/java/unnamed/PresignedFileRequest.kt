package unnamed

/**
 * Domain model that the mappers turn into PresignedFileRequestEntity.
 */
class PresignedFileRequest(
    val chat: ChatReference,
    val files: List<UploadFileMetadata>,
)
