/*
 * Lists upload categories, each with the key string sent as the category form value.
 */
package ob.co.data.entity.files

internal enum class UploadFileCategoryEntity(
    val key: String
) {
    DeepLink("deep-link")
}
