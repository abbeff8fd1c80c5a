/*
 * Holds sticky review settings parsed by Gson: an enabled flag and how long, in seconds, the
 * review persists.
 */
package genesis.nebula.core.config.entity

import com.google.gson.annotations.SerializedName

data class ChatStickyReviewConfigEntity(
    @SerializedName("enabled")
    val enabled: Boolean,

    @SerializedName("persist_duration_seconds")
    val persistDurationSeconds: Long,
)
