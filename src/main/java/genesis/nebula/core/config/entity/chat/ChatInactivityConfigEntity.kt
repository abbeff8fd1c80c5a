/*
 * Chat inactivity settings read by Gson from snake_case keys: an on flag and two millisecond
 * durations.
 */
package genesis.nebula.core.config.entity.chat

import com.google.gson.annotations.SerializedName

class ChatInactivityConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("inactivity_threshold_millis")
    val inactivityThresholdMillis: Long,
    @SerializedName("duration_millis")
    val durationMillis: Long,
)
