/*
 * Maps session info to its domain form, defaulting a missing finish time to 0 and resolving the
 * type and reason to their domain values.
 */
package genesis.nebula.data.entity.astrologer.chat.session

import unnamed.ChatSessionInfoDomain
import unnamed.ChatSessionReason
import unnamed.ChatSessionType

fun ChatSessionInfoEntity.toDomain(): ChatSessionInfoDomain =
    ChatSessionInfoDomain(
        chatId = chatId,
        type = ChatSessionType.from(type),
        finishedAtMs = finishedAtMs ?: 0L,
        // Unknown reasons map to null instead of failing
        reason = reason?.let { value ->
            val name = value.uppercase()
            // Matching uses the upper-cased name, so "x_y" and "X_Y" resolve to the same constant.
            ChatSessionReason::class.java.enumConstants?.firstOrNull { it.name == name }
        },
        rejectedAtMs = rejectedAtMs,
        startedAtMs = startedAtMs,
        chargeType = chargeType
    )
