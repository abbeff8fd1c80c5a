/*
 * Copies the parsed legal popup fields unchanged into LegalPopupConfig; the date strings are not
 * parsed here.
 */
package genesis.nebula.core.config.entity

import unnamed.LegalPopupConfig

internal fun LegalPopupConfigEntity.map(): LegalPopupConfig {
    return LegalPopupConfig(
        isEnabled = isEnabled,
        isBlocking = isBlocking,
        frequency = frequency,
        startDatePolicy = startDatePolicy,
        endDatePolicy = endDatePolicy
    )
}
