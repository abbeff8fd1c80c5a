/*
 * Types a file upload can have; only Image is defined.
 */
package genesis.nebula.model.horoscope

enum class UploadFileTypeDTO {
    Image
}
