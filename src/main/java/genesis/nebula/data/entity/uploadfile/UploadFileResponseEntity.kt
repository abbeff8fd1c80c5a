/*
 * Carries one non-null url string for an upload file response.
 */
package genesis.nebula.data.entity.uploadfile

class UploadFileResponseEntity(
    val url: String
)
