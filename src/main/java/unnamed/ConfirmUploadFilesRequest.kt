package unnamed

/**
 * Domain model of a request to confirm uploaded files, which the mappers turn into
 * ConfirmUploadFilesRequestEntity.
 */
class ConfirmUploadFilesRequest(
    val files: List<FileReference>,
)
