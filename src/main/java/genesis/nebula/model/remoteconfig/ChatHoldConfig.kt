/*
 * Gson-mapped hold durations for trial and regular chats, with a selector by trial state and a
 * fallback for the UI duration.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

data class ChatHoldConfig(
    @SerializedName("hold_duration_trial_chat")
    val trialChatDuration: Int,
    @SerializedName("hold_duration_regular_chat")
    val regularChatDuration: Int,
    @SerializedName("hold_ui_duration_trial_chat")
    val trialChatUIDuration: Int?,
) {
    fun duration(hasTrial: Boolean) = if (hasTrial) trialChatDuration else regularChatDuration

    /**
     * A null UI value falls back to the trial duration, so null and 30 yields 30L.
     */
    val uiDuration: Long
        get() = (trialChatUIDuration ?: trialChatDuration).toLong()

    /**
     * A trial duration of zero means there is no trial hold.
     */
    val hasTrialHold: Boolean
        get() = trialChatDuration != 0
}
