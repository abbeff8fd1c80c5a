/*
 * Gson model of a smart sorting experiment: name, target, start and finish dates, interval,
 * initial variation and the list of variations.
 */
package genesis.nebula.data.entity.config.smartsortingconfig

import com.google.gson.annotations.SerializedName

data class SmartSortingConfigEntity(
    @SerializedName("experiment_name")
    val experimentName: String,
    @SerializedName("experiment_target")
    val experimentTarget: String,
    @SerializedName("finish_date")
    val finishDate: String,
    @SerializedName("initial_variation")
    val initialVariation: String,
    @SerializedName("interval")
    val interval: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("variations")
    val variations: List<SmartSortingVariationEntity>,
)
