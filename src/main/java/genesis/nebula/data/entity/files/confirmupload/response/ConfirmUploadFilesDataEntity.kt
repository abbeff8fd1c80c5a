/*
 * Gson response payload that lists the confirmed files under the "files" key.
 */
package genesis.nebula.data.entity.files.confirmupload.response

import com.google.gson.annotations.SerializedName

data class ConfirmUploadFilesDataEntity(
    @SerializedName("files")
    val files: List<UploadedFileEntity>
)
