/*
 * Gson-read email consent settings: the option name and whether consent is required on create and
 * on update, which onEdit holds.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class EmailConsentConfigEntity(
    @SerializedName("option_name")
    val optionName: String,
    @SerializedName("create_email_consent_required")
    val onCreate: Boolean,
    @SerializedName("update_email_consent_required")
    val onEdit: Boolean,
)
