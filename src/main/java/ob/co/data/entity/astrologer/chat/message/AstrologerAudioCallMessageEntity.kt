/*
 * Holds one audio call session under Gson names, with its start, finish and creation times stored
 * as Long millisecond values.
 */
package ob.co.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

internal class AstrologerAudioCallMessageEntity(
    @SerializedName("id") val sessionId: String,
    @SerializedName("started_at_ms") val startedAtMs: Long,
    @SerializedName("finished_at_ms") val finishedAtMs: Long,
    @SerializedName("created_at_ms") val createdAtMs: Long
)
