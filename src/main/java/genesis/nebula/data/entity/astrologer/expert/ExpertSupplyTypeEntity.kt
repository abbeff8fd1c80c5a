/*
 * Holds an expert's supply type as read from JSON by Gson: a text label and a numeric id.
 */
package genesis.nebula.data.entity.astrologer.expert

import com.google.gson.annotations.SerializedName

data class ExpertSupplyTypeEntity(
    @SerializedName("type")
    val type: String,
    @SerializedName("id")
    val id: Int,
)
