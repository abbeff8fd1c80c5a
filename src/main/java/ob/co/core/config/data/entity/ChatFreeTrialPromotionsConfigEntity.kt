/*
 * Holds the free trial promotion config as Gson reads it; the trial type and the info screen may
 * be absent.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

data class ChatFreeTrialPromotionsConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("free_trial_type")
    val freeTrialType: String?,

    @SerializedName("info_screen_config")
    val infoScreen: InfoScreenConfigEntity?
)
