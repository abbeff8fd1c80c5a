/*
 * Email-consent bonus settings parsed by Gson; count has no annotation, so it is read from the
 * JSON key count.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class EmailConsentForBonusConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val count: Int,
    @SerializedName("bonus_id")
    val bonusId: String,
    @SerializedName("bonus_value")
    val bonusValue: Float,
)
