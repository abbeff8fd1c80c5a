/*
 * Reads the email-consent bonus settings, an enabled flag, a count, a bonus id and a float bonus
 * value, and copies them unchanged into EmailConsentForBonusConfig.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

import unnamed.EmailConsentForBonusConfig

class EmailConsentForBonusConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    val count: Int,
    @SerializedName("bonus_id") val bonusId: String,
    @SerializedName("bonus_value") val bonusValue: Float,
)

fun EmailConsentForBonusConfigEntity.map(): EmailConsentForBonusConfig {
    return EmailConsentForBonusConfig(
        isEnabled = isEnabled,
        count = count,
        bonusId = bonusId,
        bonusValue = bonusValue,
    )
}
