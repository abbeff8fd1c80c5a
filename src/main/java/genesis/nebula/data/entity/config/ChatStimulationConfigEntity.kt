/*
 * Parses the chat stimulation config from snake_case JSON keys and maps it unchanged onto the
 * ChatStimulationConfig model.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName
import genesis.nebula.model.remoteconfig.ChatStimulationConfig

class ChatStimulationConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("message_html") val messageHtml: String,
    @SerializedName("timer_seconds") val timerSeconds: Int,
)

/**
 * Copies all three fields as they are, with no defaults or checks, so bad values pass straight
 * through.
 */
fun ChatStimulationConfigEntity.map() = ChatStimulationConfig(
    isEnabled = isEnabled,
    messageHtml = messageHtml,
    timerSeconds = timerSeconds,
)
