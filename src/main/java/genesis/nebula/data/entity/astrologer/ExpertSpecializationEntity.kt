/*
 * Gson-mapped specialization with a numeric id and a name.
 */
package genesis.nebula.data.entity.astrologer

import com.google.gson.annotations.SerializedName

data class ExpertSpecializationEntity(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
)
