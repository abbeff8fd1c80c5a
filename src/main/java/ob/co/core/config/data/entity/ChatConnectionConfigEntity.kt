/*
 * Describes the chat connection config that Gson reads: a top-level option string plus a list of
 * option entries, each with optional texts, an optional close button style and timer settings.
 */
package ob.co.core.config.data.entity

import com.google.gson.annotations.SerializedName

class ChatConnectionConfigEntity(
    val option: String,
    val configs: List<ChatConnectionOption>
) {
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
        val timerSeconds: Long
    )

    /**
     * The constant names must match CloseType, because the mapper converts by name.
     */
    enum class CloseTypeConfig {
        @SerializedName("cross")
        Cross,

        @SerializedName("cancel")
        Cancel
    }
}
