/*
 * Free-trial promotion settings; the trial type and the info screen are nullable.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

data class ChatFreeTrialPromotionsConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("free_trial_type")
    val freeTrialType: FreeTrialTypeConfigEntity?,
    @SerializedName("info_screen_config")
    val infoScreen: InfoScreenConfigEntity?
)
