/*
 * Gson shape of the free trial promotion flag, its type name and an optional info screen config.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class ChatFreeTrialPromotionsConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("free_trial_type") val freeTrialType: String?,
    @SerializedName("info_screen_config") val infoScreen: InfoScreenConfigEntity?,
)
