/*
 * Maps a domain audio call message to its Gson entity. It then turns that entity into a generic
 * chat message whose type payload carries the call's times and its length in minutes.
 */
package ob.co.data.entity.astrologer.chat.message

import kotlin.math.ceil

import unnamed.AstrologerAudioCallMessage

private const val ONE_MINUTE_MS = 1000.0 * 60.0

internal fun AstrologerAudioCallMessage.toEntity() = AstrologerAudioCallMessageEntity(
    sessionId = sessionId,
    startedAtMs = startedAtMs,
    finishedAtMs = finishedAtMs,
    createdAtMs = createdAtMs
)

/**
 * The session id doubles as the message id. For the duration, 90,000 ms elapsed gives 1.5 minutes,
 * which becomes 2.
 */
internal fun AstrologerAudioCallMessageEntity.toEntity() = ExpertChatMessageEntity(
    id = sessionId,
    sessionId = sessionId,
    sender = "USER".lowercase(),
    createdAt = createdAtMs,
    type = AstrologerChatMessageAudioCallEntity(
        sessionId = sessionId,
        startedAtMs = startedAtMs,
        finishedAtMs = finishedAtMs,
        // Call length in whole minutes, rounded up
        duration = ceil((finishedAtMs - startedAtMs) / ONE_MINUTE_MS).toLong()
    )
)
