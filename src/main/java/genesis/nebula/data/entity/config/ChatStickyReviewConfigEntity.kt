/*
 * Reads the sticky review flag and its duration in seconds from the JSON keys enabled and
 * persist_duration_seconds.
 */
package genesis.nebula.data.entity.config

import com.google.gson.annotations.SerializedName

data class ChatStickyReviewConfigEntity(
    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("persist_duration_seconds")
    val persistDurationSeconds: Long,
)
