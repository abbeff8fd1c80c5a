/*
 * Gson entity for one file reference, serialized as an object with only an "id" field.
 */
package genesis.nebula.data.entity.files.confirmupload.request

import com.google.gson.annotations.SerializedName

data class FileReferenceEntity(
    @SerializedName("id")
    val id: String
)
