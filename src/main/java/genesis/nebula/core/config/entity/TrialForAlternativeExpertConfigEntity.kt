/*
 * Gson data class with an enabled flag and a promotion name, read from is_enabled and
 * promotion_name.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class TrialForAlternativeExpertConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("promotion_name")
    val promotionName: String
)
