/*
 * Describes a smart sorting experiment as Gson reads it: its name and target, its start and finish
 * dates and interval as raw strings, its initial variation and its list of variations.
 */
package ob.co.data.entity.astrologer

import com.google.gson.annotations.SerializedName

internal data class SmartSortingConfigEntity(
    @SerializedName("experiment_name") val experimentName: String,
    @SerializedName("experiment_target") val experimentTarget: String,
    @SerializedName("finish_date") val finishDate: String,
    @SerializedName("initial_variation") val initialVariation: String,
    @SerializedName("interval") val interval: String,
    @SerializedName("start_date") val startDate: String,
    @SerializedName("variations") val variations: List<SmartSortingVariationEntity>
)
