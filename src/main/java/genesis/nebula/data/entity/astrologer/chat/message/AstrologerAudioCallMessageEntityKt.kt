/*
 * Maps a domain audio call message to its call entity. It also maps a call entity to a general
 * chat message entity whose type is an audio call.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.AstrologerAudioCallMessage
import kotlin.math.ceil

private const val ONE_MINUTE_MS = 60_000.0

/**
 * id and authorId both reuse sessionId, and sender is "user". Duration is in minutes rounded up:
 * 90,000 ms gives 1.5, which becomes 2.
 */
internal fun AstrologerAudioCallMessageEntity.toEntity() = ExpertChatMessageEntity(
    id = sessionId,
    authorId = sessionId,
    sender = "USER".lowercase(),
    createdAt = createdAtMs,
    type = AstrologerChatMessageAudioCallEntity(
        sessionId = sessionId,
        startedAtMs = startedAtMs,
        finishedAtMs = finishedAtMs,
        duration = ceil((finishedAtMs - startedAtMs) / ONE_MINUTE_MS).toLong(),
    )
)


internal fun AstrologerAudioCallMessage.toEntity() = AstrologerAudioCallMessageEntity(
    sessionId = sessionId,
    startedAtMs = startedAtMs,
    finishedAtMs = finishedAtMs,
    createdAtMs = createdAtMs,
)
