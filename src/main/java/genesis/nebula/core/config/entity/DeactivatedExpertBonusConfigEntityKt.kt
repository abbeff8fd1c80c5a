/*
 * Copies every field one-to-one into the DeactivatedExpertBonusConfig model with no checks or
 * conversion; JvmName fixes the generated class name.
 */
@file:JvmName("DeactivatedExpertBonusConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.DeactivatedExpertBonusConfig

fun DeactivatedExpertBonusConfigEntity.map(): DeactivatedExpertBonusConfig = DeactivatedExpertBonusConfig(
    isEnabled = isEnabled,
    minSpend = minSpend,
    maxSpend = maxSpend,
    bonusId = bonusId,
    bonusApplicableSince = bonusApplicableSince
)
