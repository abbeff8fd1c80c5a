/*
 * NPS survey settings read by Gson, with snake_case JSON keys bound to camelCase properties.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class NpsSurveyConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("frequency_days") val frequencyDays: Int,
    @SerializedName("promotion_name") val promotionName: String,
)
