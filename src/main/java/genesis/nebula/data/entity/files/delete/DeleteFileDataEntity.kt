/*
 * Gson response payload that wraps the single deleted file under the "file" key.
 */
package genesis.nebula.data.entity.files.delete

import com.google.gson.annotations.SerializedName

data class DeleteFileDataEntity(
    @SerializedName("file")
    val file: DeletedFileEntity
)
