/*
 * File types, each with a form key and a fallback file name for uploads.
 */
package genesis.nebula.data.entity.files

enum class UploadFileTypeEntity(val key: String, val defaultName: String) {
    Image("image", "preview.jpeg"),
}
