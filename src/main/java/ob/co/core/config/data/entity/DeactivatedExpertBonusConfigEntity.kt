/*
 * Holds the deactivated-expert bonus config as read from JSON, with snake_case keys mapped onto
 * the properties through Gson's SerializedName.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

internal data class DeactivatedExpertBonusConfigEntity(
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
