/*
 * Rebuilds each parsed bonus tier as a BonusMultiplierItem in the same order, keeping a null
 * maximum sum as null.
 */
@file:JvmName("BonusMultiplierConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.BonusMultiplierConfigModel
import unnamed.BonusMultiplierItem

internal fun BonusMultiplierConfigEntity.map() = BonusMultiplierConfigModel(
    bonuses = bonuses.map {
        BonusMultiplierItem(
            minSum = it.minSum,
            maxSum = it.maxSum,
            bonusId = it.bonusId,
        )
    },
)
