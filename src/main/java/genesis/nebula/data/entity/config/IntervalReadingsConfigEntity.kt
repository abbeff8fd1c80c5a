/*
 * Holds one parsed interval readings option. The SerializedName annotations bind its snake_case
 * JSON keys, and map() copies every field into IntervalReadings.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class IntervalReadingsConfigEntity(
    @SerializedName("option_name")
    val optionName: String,
    val readings: List<ReadingConfigEntity>,
    @SerializedName("is_improvement_enable")
    val isImprovementsEnable: Boolean,
    @SerializedName("is_premium_required")
    val isPremiumRequired: Boolean,
)
