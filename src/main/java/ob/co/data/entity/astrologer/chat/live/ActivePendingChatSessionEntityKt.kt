/*
 * Maps pending chat session entities to and from the domain PendingChatSession.
 */
@file:JvmName("ActivePendingChatSessionEntityKt")

package ob.co.data.entity.astrologer.chat.live

import unnamed.PendingChatSession
import unnamed.SessionType

/**
 * isTrial is false whenever config, customConfig or isTrial is missing.
 */
fun ActivePendingChatSessionEntity.toDomain(): PendingChatSession {
    return PendingChatSession(
        chatId = chatId,
        sessionId = sessionId,
        type = type?.let { type -> SessionType.fromString(type) },
        isTrial = config?.customConfig?.isTrial == true,
    )
}

/**
 * Drops config, so isTrial does not survive a round trip and reads back as false.
 */
fun PendingChatSession.toEntity(): ActivePendingChatSessionEntity {
    return ActivePendingChatSessionEntity(
        chatId = chatId,
        sessionId = sessionId,
        type = type?.name
    )
}
