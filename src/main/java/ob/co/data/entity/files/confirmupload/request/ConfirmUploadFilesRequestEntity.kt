/*
 * Request body listing the file references to confirm, serialized by Gson under the files key.
 */
package ob.co.data.entity.files.confirmupload.request

import com.google.gson.annotations.SerializedName

data class ConfirmUploadFilesRequestEntity(
    @SerializedName("files") 
    val files: List<FileReferenceEntity>
)
