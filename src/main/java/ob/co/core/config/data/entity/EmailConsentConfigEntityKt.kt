/*
 * Copies the consent option name and its on-create and on-edit values into the domain config.
 */
package ob.co.core.config.data.entity

import unnamed.EmailConsentConfig

internal fun EmailConsentConfigEntity.map(): EmailConsentConfig {
    return EmailConsentConfig(
        optionName = optionName,
        onCreate = onCreate,
        onEdit = onEdit
    )
}
