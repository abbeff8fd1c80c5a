/*
 * Gson shape of the hold durations for trial and regular chats; the trial UI duration may be
 * absent.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ChatHoldConfigEntity(
    @SerializedName("hold_duration_trial_chat") val trialChatDuration: Int,
    @SerializedName("hold_duration_regular_chat") val regularChatDuration: Int,
    @SerializedName("hold_ui_duration_trial_chat") val trialChatUIDuration: Int?,
)
