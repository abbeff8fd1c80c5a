/*
 * Lists upload file types, each with its form key and a file name used when none is given.
 */
package ob.co.data.entity.files

internal enum class UploadFileTypeEntity(
    val key: String,
    val defaultName: String
) {
    Image("image", "preview.jpeg")
}
