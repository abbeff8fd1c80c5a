/*
 * Response body that Gson deserializes, holding a list of presigned file entries under "files".
 */
package genesis.nebula.data.entity.files.presigne.response

import com.google.gson.annotations.SerializedName

data class PresignedFileEntity(
    @SerializedName("files")
    val files: List<PresignedUrlFileEntity>
)
