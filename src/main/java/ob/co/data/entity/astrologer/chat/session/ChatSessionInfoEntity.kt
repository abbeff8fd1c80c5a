package ob.co.data.entity.astrologer.chat.session

import unnamed.rvd
import unnamed.wvd
import unnamed.ChatSessionInfo
import unnamed.SessionEndReason
import unnamed.SessionTypeFactory

/**
 * id is read from the uuid key. Only config has a default. The other nullable fields have none, so
 * an absent key reaches the constructor as null.
 */
@wvd(generateAdapter = true)
data class ChatSessionInfoEntity(
    @rvd(name = "uuid")
    val id: String,
    @rvd(name = "chat_id")
    val chatId: String,
    @rvd(name = "type")
    val type: String,
    @rvd(name = "finished_at_ms")
    val finishedAtMs: Long?,
    @rvd(name = "reason")
    val reason: String?,
    @rvd(name = "rejected_at_ms")
    val rejectedAtMs: Long?,
    @rvd(name = "started_at_ms")
    val startedAtMs: Long?,
    @rvd(name = "config")
    val config: ChatSessionConfigEntity? = null,
)

/**
 * A missing finish time becomes 0, and an absent or unmatched reason becomes null. isTrialChat is
 * false without config.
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
