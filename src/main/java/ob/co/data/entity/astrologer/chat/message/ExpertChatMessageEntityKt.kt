/*
 * Converts chat messages between the domain model and the Gson entity in both directions. Outgoing
 * mapping builds the entity from a domain message, picks the payload by runtime subtype and can
 * apply edited text. Incoming mapping dispatches on the entity's type field. Enum conversions
 * depend on constants having identical names on both sides.
 */
package ob.co.data.entity.astrologer.chat.message

import java.util.Date

import ob.co.data.entity.astrologer.chat.message.extradata.toEntity

import unnamed.AudioCallChatMessageDomain
import unnamed.ChatMessageDomain
import unnamed.ChatMessageReactionDomain
import unnamed.ChatMessageReplyDomain
import unnamed.ReactionCodeDomain
import unnamed.SenderMapping
import unnamed.SessionTypeDomain
import unnamed.TextChatMessageDomain

/**
 * Only text and audio-call messages are handled, and any other subtype throws. newText reaches
 * only the text payload.
 */
private fun ChatMessageDomain.mapType(newText: String? = null): ExpertChatMessageEntity.Type {
    return when (this) {
        is TextChatMessageDomain -> toEntity(newText)
        is AudioCallChatMessageDomain -> toEntity()
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * Passing newText turns the mapping into an edit. The text payload gets the new text and
 * editedAtMs is set to the current time in milliseconds; otherwise the stored edit time is kept.
 * Senders are written as their lowercase name.
 */
fun ChatMessageDomain.toEntity(
    newText: String? = null
): ExpertChatMessageEntity {
    // readAt is not copied from the domain. A read message gets the moment of mapping, so mapping
    // it twice can give different values.
    return ExpertChatMessageEntity(
        id = id,
        sessionId = sessionId,
        type = this.mapType(newText),
        sender = this.sender.name.lowercase(),
        createdAt = createdAt,
        // read time is stored in seconds
        readAt = if (isRead) Date().time.div(1000) else null,
        isDraft = this.isDraft,
        replyTo = this.replyTo?.toEntity(),
        reactions = this.reactions?.map { it.toEntity() },
        isSaved = this.isSaved,
        editedAtMs = (if (newText == null) this.editedAtMs else Date().time),
        files = this.files,
        extraData = this.extraData?.toEntity()
    )
}

// Looks up the domain constant with the same name, null if there is none
fun ExpertChatMessageEntity.NativeSession.Type.toDomain(): SessionTypeDomain? {
    val typeName = name
    // Matches by Kotlin constant name, not by the JSON string, and returns null when the domain
    // enum has no such constant.
    return SessionTypeDomain::class.java.enumConstants?.firstOrNull { it.name == typeName }
}

/**
 * valueOf throws IllegalArgumentException when the entity enum lacks a constant with the same
 * name.
 */
fun SessionTypeDomain.toEntity(): ExpertChatMessageEntity.NativeSession.Type {
    return ExpertChatMessageEntity.NativeSession.Type.valueOf(this.name)
}

fun ChatMessageReplyDomain.toEntity(): ExpertChatMessageEntity.ReplyToEntity {
    return ExpertChatMessageEntity.ReplyToEntity(
        id = id,
        sender = sender.name.lowercase(),
        text = text,
        files = files
    )
}

fun ChatMessageReactionDomain.toEntity(): ExpertChatMessageEntity.ReactionEntity {
    return ExpertChatMessageEntity.ReactionEntity(
        code = code.toEntity(),
        sender = sender.name.lowercase(),
        timestamp = timestamp
    )
}

/**
 * Throws IllegalArgumentException when no entity code has this constant's name.
 */
fun ReactionCodeDomain.toEntity(): ExpertChatMessageEntity.ReactionEntity.Code {
    return ExpertChatMessageEntity.ReactionEntity.Code.valueOf(this.name)
}

/**
 * Requires type to have been assigned. Only text and audio-call payloads are handled, and each
 * builds the domain message from this entity.
 */
fun ExpertChatMessageEntity.toDomain(): ChatMessageDomain {
    return when(val type = type) {
        is AstrologerChatMessageTextEntity -> type.toDomain(this)
        is AstrologerChatMessageAudioCallEntity -> type.toDomain(this)
        else -> throw NoWhenBranchMatchedException()
    }
}

/**
 * The lowercase sender string is turned back into a sender by SenderMapping.
 */
fun ExpertChatMessageEntity.ReplyToEntity.toDomain(): ChatMessageReplyDomain {
    return ChatMessageReplyDomain(
        id,
        SenderMapping.toSender(sender),
        text,
        files
    )
}

fun ExpertChatMessageEntity.ReactionEntity.toDomain(): ChatMessageReactionDomain {
    return ChatMessageReactionDomain(
        code.toDomain(),
        SenderMapping.toSender(sender),
        timestamp
    )
}

/**
 * Throws IllegalArgumentException when ReactionCodeDomain has no constant named like this code.
 */
fun ExpertChatMessageEntity.ReactionEntity.Code.toDomain(): ReactionCodeDomain {
    return ReactionCodeDomain.valueOf(this.name)
}
