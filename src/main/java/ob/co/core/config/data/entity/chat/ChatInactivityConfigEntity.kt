/*
 * Carries the chat inactivity settings read by Gson, with both durations held as Long millisecond
 * values, as their JSON keys name them.
 */
package ob.co.core.config.data.entity.chat

import com.google.gson.annotations.SerializedName

internal class ChatInactivityConfigEntity(
    @SerializedName("is_enabled")
    val isEnabled: Boolean,
    @SerializedName("inactivity_threshold_millis")
    val inactivityThresholdMillis: Long,
    @SerializedName("duration_millis")
    val durationMillis: Long,
)
