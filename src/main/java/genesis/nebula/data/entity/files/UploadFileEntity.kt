/*
 * Converts upload DTOs into an entity that builds a multipart form request with category, type and
 * file parts, in that order.
 */
package genesis.nebula.data.entity.files

import genesis.nebula.data.entity.extention.createPart
import genesis.nebula.model.horoscope.UploadFileCategoryDTO
import genesis.nebula.model.horoscope.UploadFileDTO
import genesis.nebula.model.horoscope.UploadFileTypeDTO
import okhttp3.MultipartBody

class UploadFileEntity(
    private val category: UploadFileCategoryEntity,
    private val type: UploadFileTypeEntity,
    private val name: String?,
    private val file: ByteArray,
) {
    fun createMultiPartRequest(): MultipartBody {
        val builder = MultipartBody.Builder().apply {
            setType(MultipartBody.FORM)
            addFormDataPart("category", null, createPart(category.key))
            addFormDataPart("type", null, createPart(type.key))
            // With no name, an Image upload is sent as preview.jpeg.
            addFormDataPart("file", name ?: type.defaultName, createPart(file))
        }
        return builder.build()
    }
}

/**
 * valueOf matches by constant name, so each DTO constant needs an entity constant of the same
 * name, or an IllegalArgumentException is thrown.
 */
fun UploadFileCategoryDTO.toEntity() = UploadFileCategoryEntity.valueOf(name)
fun UploadFileTypeDTO.toEntity() = UploadFileTypeEntity.valueOf(name)
fun UploadFileDTO.toEntity() = UploadFileEntity(
    category = category.toEntity(),
    type = type.toEntity(),
    name = name,
    file = file,
)
