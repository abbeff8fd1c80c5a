package genesis.nebula.model.remoteconfig

import com.google.gson.annotations.SerializedName

/**
 * The chat-connecting screen's options; the one in force is picked by option.
 */
class ChatConnectionConfig(
    val option: String,
    val configs: List<ChatConnectionOption>,
) {
    class ChatConnectionOption(
        @SerializedName("option_name")
        val option: String = "default",
        val title: String? = null,
        val subtitle: String? = null,
        @SerializedName("timer_enable")
        val timerEnable: Boolean = false,
        @SerializedName("timer_seconds")
        val timerSeconds: Long = 0L,
    )
}

/**
 * The option that stands when none is named option: the first one listed, else a plain one with no
 * texts and no timer.
 */
fun default(config: ChatConnectionConfig): ChatConnectionConfig.ChatConnectionOption =
    config.configs.firstOrNull() ?: ChatConnectionConfig.ChatConnectionOption()
