@file:JvmName("BonusMultiplierConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.BonusMultiplierBonus
import unnamed.BonusMultiplierConfig

fun BonusMultiplierConfigEntity.map(): BonusMultiplierConfig {
    // The mapped bonuses are built but not handed to the result.
    bonuses.map {
        BonusMultiplierBonus(10)
    }
    return BonusMultiplierConfig()
}
