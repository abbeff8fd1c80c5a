/*
 * Pin settings read by Gson from the snake_case keys in the annotations; if a key is absent, Gson
 * leaves false or 0.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatPinConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("sessions_count_to_show_hint")
    val sessionsCountToShowHint: Int,
    @SerializedName("max_pinned_chats_count")
    val maxPinnedChatsCount: Int
)
