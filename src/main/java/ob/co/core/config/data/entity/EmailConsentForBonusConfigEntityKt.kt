/*
 * Copies the bonus-for-consent switch, count, bonus id and bonus value into the domain config,
 * visible only within this module.
 */
package ob.co.core.config.data.entity

import unnamed.EmailConsentForBonusConfig

internal fun EmailConsentForBonusConfigEntity.map(): EmailConsentForBonusConfig {
    return EmailConsentForBonusConfig(
        isEnabled = isEnabled,
        count = count,
        bonusId = bonusId,
        bonusValue = bonusValue
    )
}
