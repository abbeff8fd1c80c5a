/*
 * Converts the entity into EmailConsentForBonusConfig by copying each of its four fields as is,
 * without any validation.
 */
@file:JvmName("EmailConsentForBonusConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.EmailConsentForBonusConfig

fun EmailConsentForBonusConfigEntity.map(): EmailConsentForBonusConfig = EmailConsentForBonusConfig(
    isEnabled = isEnabled,
    count = count,
    bonusId = bonusId,
    bonusValue = bonusValue,
)
