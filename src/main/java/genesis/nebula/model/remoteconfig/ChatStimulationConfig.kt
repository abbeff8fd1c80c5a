/*
 * Gson-mapped chat stimulation settings: an enabled flag, an HTML message and a timer length in
 * seconds.
 */
package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

class ChatStimulationConfig(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("message_html")
    val messageHtml: String,
    @SerializedName("timer_seconds")
    val timerSeconds: Int
)
