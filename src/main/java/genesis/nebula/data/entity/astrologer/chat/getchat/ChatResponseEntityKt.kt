/*
 * Maps a ChatResponseEntity onto the domain Chat; JvmName makes Java callers reach it through
 * ChatResponseEntityKt.
 */
@file:JvmName("ChatResponseEntityKt")

package genesis.nebula.data.entity.astrologer.chat.getchat

import unnamed.Chat

/**
 * Arguments are passed by position in field order, so reordering either class can silently swap
 * same-typed values such as pinnedAt and archivedAt.
 */
fun ChatResponseEntity.toDomain(): Chat = Chat(
    id,
    expertId,
    createdAt,
    isPinned,
    pinnedAt,
    isArchived,
    archivedAt,
    unreadMessagesCount,
    lastMessageId,
    lastSessionId,
    lastClientSideInteractionAtMs,
)
