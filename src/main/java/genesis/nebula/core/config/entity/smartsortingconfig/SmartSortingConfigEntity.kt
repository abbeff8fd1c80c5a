/*
 * Describes one smart sorting experiment as Gson reads it, each field bound to its snake_case key;
 * the dates and interval stay unparsed strings and variations nest as SmartSortingVariationEntity
 * items.
 */
package genesis.nebula.core.config.entity.smartsortingconfig

import com.google.gson.annotations.SerializedName

data class SmartSortingConfigEntity(
    @SerializedName("experiment_name") val experimentName: String,
    @SerializedName("experiment_target") val experimentTarget: String,
    @SerializedName("finish_date") val finishDate: String,
    @SerializedName("initial_variation") val initialVariation: String,
    @SerializedName("interval") val interval: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("variations") val variations: List<SmartSortingVariationEntity>
)
