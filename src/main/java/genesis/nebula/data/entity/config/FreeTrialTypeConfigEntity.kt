/*
 * Names the two free-trial kinds, told apart only by singular versus plural JSON strings.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

enum class FreeTrialTypeConfigEntity {
    @SerializedName("minutes_for_expert")
    MinutesForExpert,

    @SerializedName("minutes_for_experts")
    MinutesForExperts,
}
