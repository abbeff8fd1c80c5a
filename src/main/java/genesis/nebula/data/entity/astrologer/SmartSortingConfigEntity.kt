/*
 * Holds the setup of a smart-sorting experiment read from JSON, with Gson's SerializedName binding
 * each snake_case key to a property; dates and interval stay raw strings, and variations lists the
 * sort options.
 */
package genesis.nebula.data.entity.astrologer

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
    val variations: List<SmartSortingVariationEntity>
)
