package ob.co.data.entity.files

/**
 * Only the url field is read from the upload response.
 */
internal class UploadFileResponseEntity(
    val url: String
)
