/*
 * Holds the chat archive settings, read from the JSON keys is_enabled and
 * sessions_count_to_show_hint.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

class ChatArchiveConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("sessions_count_to_show_hint")
    val sessionCountToShowHint: Int,
)
