/*
 * Holds an audio call message as Gson reads or writes it, with three millisecond timestamps. The
 * JSON key id fills sessionId.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import com.google.gson.annotations.SerializedName

internal class AstrologerAudioCallMessageEntity(
    @SerializedName("id")
    val sessionId: String,
    @SerializedName("started_at_ms")
    val startedAtMs: Long,
    @SerializedName("finished_at_ms")
    val finishedAtMs: Long,
    @SerializedName("created_at_ms")
    val createdAtMs: Long,
)
