/*
 * Gson model of an ended live chat session: its ids, its type and three timestamps; "type" uses
 * the field name as its key.
 */
package ob.co.data.entity.astrologer.chat.live

import com.google.gson.annotations.SerializedName

class AstrologerEndLiveChatSessionEntity(
    @SerializedName("chat_id")
    val chatId: String,
    @SerializedName("uuid")
    val sessionId: String,
    val type: String,
    @SerializedName("started_at_ms")
    val startedAtMs: Long,
    @SerializedName("finished_at_ms")
    val finishedAtMs: Long,
    @SerializedName("created_at_ms")
    val createdAtMs: Long
)
