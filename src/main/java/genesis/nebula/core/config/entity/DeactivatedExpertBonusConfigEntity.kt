/*
 * Bonus settings for deactivated experts as Gson reads them: an enabled flag, a min and max spend,
 * a bonus id, and a Long applicable-since value.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class DeactivatedExpertBonusConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("min_spend")
    val minSpend: Float,
    @SerializedName("max_spend")
    val maxSpend: Float,
    @SerializedName("bonus_id")
    val bonusId: String,
    @SerializedName("bonus_applicable_since")
    val bonusApplicableSince: Long,
)
