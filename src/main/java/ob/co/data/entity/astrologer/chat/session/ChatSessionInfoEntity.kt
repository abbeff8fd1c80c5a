/*
 * Models one chat session as read from JSON. uuid, chat_id and type are required, and the
 * timestamps, reason and config are optional. The file also maps the session to the
 * ChatSessionInfo domain object.
 */
package ob.co.data.entity.astrologer.chat.session

import unnamed.rvd
import unnamed.wvd
import unnamed.ChatSessionInfo
import unnamed.SessionEndReason
import unnamed.SessionTypeFactory
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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

/**
 * A missing finish time becomes 0. The reason is upper-cased and matched by exact name against
 * SessionEndReason, so "abc" maps only to an entry named ABC and otherwise to null. isTrialChat is
 * true only when is_trial was literally true.
 */
fun ChatSessionInfoEntity.toDomain() = ChatSessionInfo(
        id = id,
        chatId = chatId,
        sessionType = SessionTypeFactory.create(type),
        finishedAt = finishedAtMs ?: 0,
        endedReason = reason?.uppercase()?.let { SessionEndReason.values().find { e -> e.name == it } },
        rejectedAt = rejectedAtMs,
        startedAt = startedAtMs,
        isTrialChat = config?.customConfig?.isTrial == true,
)
