/*
 * Converts audio call payloads between domain and entity forms. Going to domain, the shared
 * message fields come from the enclosing ExpertChatMessageEntity, while the session id and call
 * times come from the payload.
 */
package ob.co.data.entity.astrologer.chat.message

import unnamed.AstrologerChatMessageAudioCall
import unnamed.toDomain

internal fun AstrologerChatMessageAudioCall.toEntity() = AstrologerChatMessageAudioCallEntity(
    sessionId = sessionId,
    startedAtMs = startedAtMs,
    finishedAtMs = finishedAtMs,
    duration = duration
)

/**
 * isRead is true exactly when readAt is set. Null reactions are dropped and an empty list becomes
 * null. Edit time and files are always null here.
 */
internal fun AstrologerChatMessageAudioCallEntity.toDomain(
    model: ExpertChatMessageEntity
) =
    AstrologerChatMessageAudioCall(
        id = model.id,
        sessionId = sessionId,
        sender = model.sender.toDomain(),
        createdAt = model.createdAt,
        isRead = model.readAt?.let { true } ?: false,
        isDraft = model.isDraft,
        replyTo = model.replyTo?.toDomain(),
        reactions = model.reactions?.mapNotNull { it?.toDomain() }?.takeIf { it.isNotEmpty() },
        isSaved = model.isSaved,
        editedAtMs = null,
        files = null,
        readAt = model.readAt,
        startedAtMs = startedAtMs,
        finishedAtMs = finishedAtMs,
        duration = duration,
    )
