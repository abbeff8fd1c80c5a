/*
 * Gson request body that sends the file references to confirm under the "files" key.
 */
package genesis.nebula.data.entity.files.confirmupload.request

import com.google.gson.annotations.SerializedName

data class ConfirmUploadFilesRequestEntity(
    @SerializedName("files")
    val files: List<FileReferenceEntity>
)
