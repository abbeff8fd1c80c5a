/*
 * Gson model of bonus tiers, each mapping a sum range to a bonus id; an absent max_sum leaves the
 * top open.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class BonusMultiplierConfig(
    val bonuses: List<Bonus>
) {
    class Bonus(
        @SerializedName("min_sum")
        val minSum: Float,
        @SerializedName("max_sum")
        val maxSum: Float?,
        @SerializedName("bonus_id")
        val bonusId: String
    )
}
