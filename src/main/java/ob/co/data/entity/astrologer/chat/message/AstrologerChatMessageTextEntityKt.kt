/*
 * Converts text payloads between domain and entity forms. On the domain side, a full text message
 * is rebuilt by taking shared fields from the enclosing ExpertChatMessageEntity.
 */
package ob.co.data.entity.astrologer.chat.message

import ob.co.data.entity.astrologer.chat.message.extradata.toDomain as toExtraDataDomain

import unnamed.AstrologerChatMessageText
import unnamed.toDomain

/**
 * A non-null newText replaces the message's own text, while null or an omitted argument keeps it.
 */
internal fun AstrologerChatMessageText.toEntity(
    newText: String? = null
) =
    AstrologerChatMessageTextEntity(newText ?: text)

/**
 * Unlike the audio mapping, this one carries over edit time, files and extra data from the model.
 * isRead follows readAt, and empty reactions become null.
 */
internal fun AstrologerChatMessageTextEntity.toDomain(
    model: ExpertChatMessageEntity
) =
    AstrologerChatMessageText(
        id = model.id,
        sessionId = model.sessionId,
        sender = model.sender.toDomain(),
        createdAt = model.createdAt,
        isRead = model.readAt?.let { true } ?: false,
        isDraft = model.isDraft,
        replyTo = model.replyTo?.toDomain(),
        reactions = model.reactions?.mapNotNull { it?.toDomain() }?.takeIf { it.isNotEmpty() },
        isSaved = model.isSaved,
        readAt = model.readAt,
        text = text,
        editedAtMs = model.editedAtMs,
        files = model.files,
        extraData = model.extraData?.toExtraDataDomain()
    )
