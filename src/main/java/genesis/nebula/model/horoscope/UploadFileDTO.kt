/*
 * A file to upload, with its category, type, optional name and raw bytes.
 */
package genesis.nebula.model.horoscope

class UploadFileDTO constructor(
        val category: UploadFileCategoryDTO,
        val type: UploadFileTypeDTO,
        val name: String?,
        val file: ByteArray
)
