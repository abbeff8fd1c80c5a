/*
 * Gson shape of the chat connection config: the name of the chosen option plus a list of option
 * configs, each with texts, a close type and timer settings.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ChatConnectionConfigEntity(
    val option: String,
    val configs: List<ChatConnectionOption>
) {
    class ChatConnectionOption(
        @SerializedName("option_name") val option: String,
        val title: String?,
        val subtitle: String?,
        @SerializedName("close_type") val closeType: CloseTypeConfig?,
        @SerializedName("timer_enable") val timerEnable: Boolean,
        @SerializedName("timer_seconds") val timerSeconds: Long
    )

    /**
     * JSON values cross and cancel; the mapper converts these constants to CloseTypeModel by name.
     */
    enum class CloseTypeConfig {
        @SerializedName("cross") Cross,
        @SerializedName("cancel") Cancel,
    }
}
