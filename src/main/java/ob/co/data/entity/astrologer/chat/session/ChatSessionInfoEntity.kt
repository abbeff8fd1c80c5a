package ob.co.data.entity.astrologer.chat.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * id is read from the uuid key. Only config has a default. The other nullable fields have none, so
 * an absent key reaches the constructor as null.
 */
@JsonClass(generateAdapter = true)
data class ChatSessionInfoEntity(
    @Json(name = "uuid")
    val id: String,
    @Json(name = "chat_id")
    val chatId: String,
    @Json(name = "type")
    val type: String,
    @Json(name = "finished_at_ms")
    val finishedAtMs: Long?,
    @Json(name = "reason")
    val reason: String?,
    @Json(name = "rejected_at_ms")
    val rejectedAtMs: Long?,
    @Json(name = "started_at_ms")
    val startedAtMs: Long?,
    @Json(name = "config")
    val config: ChatSessionConfigEntity? = null,
)
