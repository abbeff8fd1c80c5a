package ob.co.data.entity.astrologer.chat.session

import unnamed.ChatSessionInfo
import unnamed.SessionEndReason
import unnamed.SessionTypeFactory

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
