/*
 * Copies the three consent fields unchanged into EmailConsentConfig, keeping the onCreate and
 * onEdit names.
 */
@file:JvmName("EmailConsentConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.EmailConsentConfig

fun EmailConsentConfigEntity.map(): EmailConsentConfig = EmailConsentConfig(
    optionName = optionName,
    onCreate = onCreate,
    onEdit = onEdit,
)
