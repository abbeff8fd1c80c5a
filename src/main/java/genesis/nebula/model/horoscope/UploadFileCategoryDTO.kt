/*
 * Categories a file upload can have; only DeepLink is defined.
 */
package genesis.nebula.model.horoscope

enum class UploadFileCategoryDTO {
    DeepLink
}
