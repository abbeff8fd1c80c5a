/*
 * Holds hold durations that Gson reads from config: required values for trial and regular chats,
 * plus an optional UI duration for trial chats.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

class ChatHoldConfigEntity(
    @SerializedName("hold_duration_trial_chat")
    val trialChatDuration: Int,

    @SerializedName("hold_duration_regular_chat")
    val regularChatDuration: Int,

    @SerializedName("hold_ui_duration_trial_chat")
    val trialChatUIDuration: Int?
)
