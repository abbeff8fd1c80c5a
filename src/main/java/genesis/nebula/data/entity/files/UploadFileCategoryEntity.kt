/*
 * File categories, where key is the value sent as the category form part.
 */
package genesis.nebula.data.entity.files

enum class UploadFileCategoryEntity(val key: String) {
    DeepLink("deep-link")
}
