/*
 * Returns the first tier whose inclusive range holds rate, else null.
 */
package genesis.nebula.model.remoteconfig

fun BonusMultiplierConfig.getBonusId(rate: Float): String? {
    return this.bonuses.find { rate >= it.minSum && rate <= (it.maxSum ?: rate) }?.bonusId
}
