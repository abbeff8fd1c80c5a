package genesis.nebula.model.remoteconfig

import unnamed.RemoteKey

class BonusMultiplierConfig(
    val bonuses: List<Bonus>
) {
    /**
     * Both bounds are inclusive; a null maxSum leaves the range open above.
     */
    class Bonus(
        @RemoteKey("min_sum")
        val minSum: Float,
        @RemoteKey("max_sum")
        val maxSum: Float?,
        @RemoteKey("bonus_id")
        val bonusId: String
    )
}
