/*
 * Maps pending chat sessions between the entity and the domain model. The ids pass through
 * unchanged. The type is written out as the LiveChatType name and read back through
 * LiveChatType.fromString, and a null type stays null in both directions.
 */
@file:JvmName("ActivePendingChatSessionEntityKt")

package genesis.nebula.data.entity.astrologer.chat.live

import unnamed.LiveChatType
import unnamed.PendingChatSession

fun ActivePendingChatSessionEntity.toDomain(): PendingChatSession {
    return PendingChatSession(
        chatId = chatId,
        sessionId = sessionId,
        type = type?.let { LiveChatType.fromString(it) },
    )
}

fun PendingChatSession.toEntity(): ActivePendingChatSessionEntity {
    return ActivePendingChatSessionEntity(
        chatId = chatId,
        sessionId = sessionId,
        type = type?.name,
    )
}
