/*
 * Gson entity for a deleted file, read from the "id" and "flow_status" JSON fields as strings.
 */
package genesis.nebula.data.entity.files.delete

import com.google.gson.annotations.SerializedName

data class DeletedFileEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("flow_status")
    val flowStatus: String
)
