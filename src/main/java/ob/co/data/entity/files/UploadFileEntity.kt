/*
 * Builds a multipart form body for a file upload from a category, a file type, an optional name
 * and raw bytes.
 */
package ob.co.data.entity.files

import okhttp3.MultipartBody
import ob.co.data.entity.extention.createPart

internal class UploadFileEntity(
    private val category: UploadFileCategoryEntity,
    private val type: UploadFileTypeEntity,
    private val name: String?,
    private val file: ByteArray
) {
    /**
     * Adds three form-data parts in fixed order: the category key, the type key, then the file
     * bytes. A null name falls back to the type's default name, so Image gives preview.jpeg.
     */
    fun createMultiPartRequest(): MultipartBody {
        return MultipartBody.Builder().setType(MultipartBody.FORM).run {
            addFormDataPart("category", null, category.key.createPart())
            addFormDataPart("type", null, type.key.createPart())
            addFormDataPart("file", name ?: type.defaultName, file.createPart())
            build()
        }
    }
}
