/*
 * Chat archive settings: an enabled flag and a count read from sessions_count_to_show_hint.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

class ChatArchiveConfigEntity(
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("sessions_count_to_show_hint") val sessionCountToShowHint: Int,
)
