/*
 * Email consent config from JSON: an option name, and whether consent is required when creating
 * and when updating.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class EmailConsentConfigEntity(
    @SerializedName("option_name")
    val optionName: String,
    @SerializedName("create_email_consent_required")
    val onCreate: Boolean,
    @SerializedName("update_email_consent_required")
    val onEdit: Boolean,
)
