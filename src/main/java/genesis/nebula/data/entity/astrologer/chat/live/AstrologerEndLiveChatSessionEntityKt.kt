/*
 * Copies every field of a finished live chat session entity unchanged into the domain
 * AstrologerEndLiveChatSession, with no validation or conversion.
 */
@file:JvmName("AstrologerEndLiveChatSessionEntityKt")

package genesis.nebula.data.entity.astrologer.chat.live

import unnamed.AstrologerEndLiveChatSession

fun AstrologerEndLiveChatSessionEntity.toDomain(): AstrologerEndLiveChatSession {
    return AstrologerEndLiveChatSession(
        chatId = chatId,
        sessionId = sessionId,
        type = type,
        startedAtMs = startedAtMs,
        finishedAtMs = finishedAtMs,
        createdAtMs = createdAtMs,
    )
}
