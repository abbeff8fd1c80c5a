/*
 * Gson holder for the sign-up bonus settings: an enable flag, a delay, a bonus id and a float
 * bonus value.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class SignUpWithBonusConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    val delay: Long,
    @SerializedName("bonus_id")
    val bonusId: String,
    @SerializedName("bonus_value")
    val bonusValue: Float,
)
