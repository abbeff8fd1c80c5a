/*
 * Copies every field of an ended live chat session entity one-to-one into its domain object.
 */
@file:JvmName("AstrologerEndLiveChatSessionEntityKt")

package ob.co.data.entity.astrologer.chat.live

import unnamed.AstrologerEndLiveChatSession

fun AstrologerEndLiveChatSessionEntity.toDomain(): AstrologerEndLiveChatSession =
    AstrologerEndLiveChatSession(
        chatId = chatId,
        sessionId = sessionId,
        type = type,
        startedAtMs = startedAtMs,
        finishedAtMs = finishedAtMs,
        createdAtMs = createdAtMs,
    )
