/*
 * Converts chat messages, replies, reactions, reaction codes and session types between domain
 * models and Gson entities. Enums cross over by constant name. Senders are stored as lowercase
 * enum names and read back through MessageSenderParser. Message conversion dispatches on the
 * concrete kind, and only the text mapper receives the edited text.
 */
@file:JvmName("ExpertChatMessageEntityKt")

package genesis.nebula.data.entity.astrologer.chat.message

import java.util.Date
import java.util.Objects

import unnamed.AstrologerChatMessage
import unnamed.AudioCallMessage
import unnamed.MessageReaction
import unnamed.MessageReply
import unnamed.MessageSenderParser
import unnamed.NativeSessionType
import unnamed.ReactionCode
import unnamed.TextMessage

fun ExpertChatMessageEntity.ReplyToEntity.toDomain() = MessageReply(
    id = id,
    sender = MessageSenderParser.parse(sender),
    text = text,
    files = files,
)

fun MessageReply.toEntity() = ExpertChatMessageEntity.ReplyToEntity(
    id = id,
    sender = Objects.requireNonNull(sender.name.lowercase()),
    text = text,
    files = files,
)

/**
 * Returns null instead of throwing when no NativeSessionType has this name, unlike the
 * valueOf-based conversions in this file.
 */
fun ExpertChatMessageEntity.NativeSession.Type.toDomain() = enumValues<NativeSessionType>().find { it.name == name }

fun NativeSessionType.toEntity() = ExpertChatMessageEntity.NativeSession.Type.valueOf(name)

fun MessageReaction.toEntity() = ExpertChatMessageEntity.ReactionEntity(
    code = code.toEntity(),
    sender = Objects.requireNonNull(sender.name.lowercase()),
    timestamp = timestamp,
)

fun ReactionCode.toEntity() = ExpertChatMessageEntity.ReactionEntity.Code.valueOf(name)

fun ExpertChatMessageEntity.ReactionEntity.toDomain() = MessageReaction(
    code = code.toDomain(),
    sender = MessageSenderParser.parse(sender),
    timestamp = timestamp,
)

fun ExpertChatMessageEntity.ReactionEntity.Code.toDomain() = ReactionCode.valueOf(name)

/**
 * Only a text message receives newText; any kind other than text or audio call throws
 * NoWhenBranchMatchedException.
 */
private fun AstrologerChatMessage.mapType(newText: String? = null): ExpertChatMessageEntity.Type = when (this) {
    is TextMessage -> this.toEntity(newText)
    is AudioCallMessage -> this.toEntity()
    else -> throw NoWhenBranchMatchedException()
}

fun ExpertChatMessageEntity.toDomain(): AstrologerChatMessage = when (val type = type) {
    is AstrologerChatMessageTextEntity -> type.toDomain(this)
    is AstrologerChatMessageAudioCallEntity -> type.toDomain(this)
    else -> throw NoWhenBranchMatchedException()
}

/**
 * Passing newText marks an edit, so editedAtMs becomes the current time in milliseconds. When
 * isRead is set, readAt is stamped at conversion as the current time divided by 1000, so 5,000,123
 * ms gives 5,000.
 */
fun AstrologerChatMessage.toEntity(newText: String? = null) = ExpertChatMessageEntity(
    id = id,
    sessionId = sessionId,
    sender = sender.name.lowercase(),
    createdAt = createdAt,
    // Read time is kept in seconds
    readAt = if (isRead) Date().time / 1000 else null,
    type = mapType(newText),
    isDraft = isDraft,
    replyTo = replyTo?.toEntity(),
    reactions = reactions?.map { it.toEntity() },
    isSaved = isSaved,
    editedAtMs = if (newText != null) Date().time else editedAtMs,
    files = files,
)
