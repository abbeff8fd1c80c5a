/*
 * Gson-mapped promotion amounts; each one is nullable, so a key missing from the JSON reads as
 * null.
 */
package genesis.nebula.data.entity.promotion

import com.google.gson.annotations.SerializedName

data class PromotionAttributesEntity(
    @SerializedName("minutes")
    val minutes: Int?,
    @SerializedName("credits")
    val credits: Int?,
    @SerializedName("percent")
    val percent: Int?,
)
