/*
 * Builds a domain text message from this payload plus the enclosing message entity, and turns a
 * domain text message back into a payload.
 */
package genesis.nebula.data.entity.astrologer.chat.message

import unnamed.AstrologerChatMessage
import unnamed.map

fun AstrologerChatMessageTextEntity.toDomain(model: ExpertChatMessageEntity) = AstrologerChatMessage.Text(
    id = model.id,
    roomId = model.sessionId,
    sender = model.sender.map(),
    createdAt = model.createdAt,
    isRead = model.readAt != null,
    isDraft = model.isDraft,
    replyTo = model.replyTo?.toDomain(),
    reactions = model.reactions?.mapNotNull { it?.toDomain() }.orEmpty().takeIf { it.isNotEmpty() },
    isSaved = model.isSaved,
    editedAt = model.editedAtMs,
    files = model.files,
    readAt = model.readAt,
    text = text,
)

/**
 * A non-null newText replaces the text, and otherwise the current text is kept.
 */
fun AstrologerChatMessage.Text.toEntity(newText: String? = null) = AstrologerChatMessageTextEntity(
    text = newText ?: text
)
