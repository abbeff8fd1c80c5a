/*
 * Gson-mapped record of a finished live chat session: chat and session ids, a type string, and
 * start, finish and creation times in milliseconds.
 */
package genesis.nebula.data.entity.astrologer.chat.live

import com.google.gson.annotations.SerializedName

class AstrologerEndLiveChatSessionEntity(
    @SerializedName("chat_id") val chatId: String,
    @SerializedName("uuid") val sessionId: String,
    val type: String,
    @SerializedName("started_at_ms") val startedAtMs: Long,
    @SerializedName("finished_at_ms") val finishedAtMs: Long,
    @SerializedName("created_at_ms") val createdAtMs: Long,
)
