@file:JvmName("LegalPopupConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.LegalPopup

/**
 * Copies every legal popup field unchanged into the domain LegalPopup; dates stay unparsed
 * strings.
 */
fun LegalPopupConfigEntity.map() = LegalPopup(
    isEnabled = isEnabled,
    isBlocking = isBlocking,
    frequency = frequency,
    startDatePolicy = startDatePolicy,
    endDatePolicy = endDatePolicy,
)
