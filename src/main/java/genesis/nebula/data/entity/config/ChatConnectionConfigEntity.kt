/*
 * Chat connection settings: the chosen option name and a list of per-option configs, each with
 * texts, an optional close button type and a timer.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatConnectionConfigEntity(
    val option: String,
    val configs: List<ChatConnectionOption>
) {

    enum class CloseTypeConfig {
        @SerializedName("cross")
        Cross,

        @SerializedName("cancel")
        Cancel
    }

    /**
     * Keyed by option_name in JSON; title, subtitle and closeType are nullable.
     */
    class ChatConnectionOption(
        @SerializedName("option_name")
        val option: String,
        val title: String?,
        val subtitle: String?,
        @SerializedName("close_type")
        val closeType: CloseTypeConfig?,
        @SerializedName("timer_enable")
        val timerEnable: Boolean,
        @SerializedName("timer_seconds")
        val timerSeconds: Long,
    )
}
