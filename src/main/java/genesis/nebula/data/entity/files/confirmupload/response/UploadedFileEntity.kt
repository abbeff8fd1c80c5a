/*
 * Gson entity for one confirmed file, holding its "id" and "flow_status" values as plain strings.
 */
package genesis.nebula.data.entity.files.confirmupload.response

import com.google.gson.annotations.SerializedName

data class UploadedFileEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("flow_status")
    val flowStatus: String
)
