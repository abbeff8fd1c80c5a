/*
 * Gson reads and writes each constant as the string in its SerializedName annotation.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

enum class FreeTrialTypeConfigEntity {
    @SerializedName("minutes_for_expert")
    MinutesForExpert,

    @SerializedName("minutes_for_experts")
    MinutesForExperts
}
