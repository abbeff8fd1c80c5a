/*
 * Converts an audio call payload to its domain message and back. The message-level fields come
 * from the enclosing chat message entity.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.AstrologerChatMessageAudioCall
import unnamed.MessageSenderMapper

/**
 * isRead is true whenever readAt is set. Null reactions are dropped, and a list left empty becomes
 * null.
 */
internal fun AstrologerChatMessageAudioCallEntity.toDomain(
    model: ExpertChatMessageEntity,
) = AstrologerChatMessageAudioCall(
    id = model.id,
    sessionId = sessionId,
    sender = MessageSenderMapper.map(model.sender),
    createdAt = model.createdAt,
    isRead = model.readAt != null,
    isDraft = model.isDraft,
    replyTo = model.replyTo?.toDomain(),
    reactions = model.reactions?.mapNotNull { it?.toDomain() }?.takeIf { it.isNotEmpty() },
    isSaved = model.isSaved,
    readAt = model.readAt,
    startedAtMs = startedAtMs,
    finishedAtMs = finishedAtMs,
    duration = duration,
)

/**
 * Only the call fields go back. The id, sender, read state and reactions are not carried over.
 */
internal fun AstrologerChatMessageAudioCall.toEntity() = AstrologerChatMessageAudioCallEntity(
    sessionId = sessionId,
    startedAtMs = startedAtMs,
    finishedAtMs = finishedAtMs,
    duration = duration,
)
