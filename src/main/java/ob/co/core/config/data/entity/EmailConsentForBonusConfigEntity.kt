/*
 * Email-consent bonus config from JSON; count has no SerializedName, so its JSON key must be
 * exactly count.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal class EmailConsentForBonusConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val count: Int,
    @SerializedName("bonus_id")
    val bonusId: String,
    @SerializedName("bonus_value")
    val bonusValue: Float,
)
