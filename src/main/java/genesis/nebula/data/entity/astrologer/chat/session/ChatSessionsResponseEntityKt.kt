/*
 * Converts the response entity into the domain ChatSessions by mapping each session.
 */
@file:JvmName("ChatSessionsResponseEntityKt")

package genesis.nebula.data.entity.astrologer.chat.session

import unnamed.ChatSessions

fun ChatSessionsResponseEntity.toDomain(): ChatSessions {
    return ChatSessions(
        sessions = sessions.map { it.toDomain() },
    )
}
