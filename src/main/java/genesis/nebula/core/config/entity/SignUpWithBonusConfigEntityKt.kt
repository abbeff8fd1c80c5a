/*
 * Copies the sign-up bonus entity's four fields unchanged into the domain SignUpWithBonusConfig.
 */
package genesis.nebula.core.config.entity

import unnamed.SignUpWithBonusConfig

fun SignUpWithBonusConfigEntity.map(): SignUpWithBonusConfig {
    return SignUpWithBonusConfig(
        isEnabled = isEnabled,
        delay = delay,
        bonusId = bonusId,
        bonusValue = bonusValue,
    )
}
