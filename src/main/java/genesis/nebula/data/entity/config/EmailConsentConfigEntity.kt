/*
 * Reads the email-consent option name and whether consent is required on create and on update,
 * then copies these into EmailConsentConfig.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import unnamed.EmailConsentConfig

class EmailConsentConfigEntity(
    @SerializedName("option_name") val optionName: String,
    @SerializedName("create_email_consent_required") val onCreate: Boolean,
    @SerializedName("update_email_consent_required") val onEdit: Boolean,
)

fun EmailConsentConfigEntity.map(): EmailConsentConfig {
    return EmailConsentConfig(
        optionName = optionName,
        onCreate = onCreate,
        onEdit = onEdit,
    )
}
