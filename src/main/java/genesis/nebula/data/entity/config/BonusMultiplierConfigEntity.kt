/*
 * Bonus tiers read by Gson. Each tier gives a bonus id for sums from min_sum up to an optional
 * max_sum.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

internal class BonusMultiplierConfigEntity(
    val bonuses: List<Bonus>,
) {
    class Bonus(
        @SerializedName("min_sum") val minSum: Float,
        @SerializedName("max_sum") val maxSum: Float?,
        @SerializedName("bonus_id") val bonusId: String,
    )
}
