/*
 * Bonus entries read from JSON. Each has a min_sum, an optional max_sum that is null when absent,
 * and a bonus_id.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class BonusMultiplierConfigEntity(
    val bonuses: List<Bonus>
) {
    class Bonus(
        @SerializedName("min_sum") val minSum: Float,
        @SerializedName("max_sum") val maxSum: Float?,
        @SerializedName("bonus_id") val bonusId: String,
    )
}
