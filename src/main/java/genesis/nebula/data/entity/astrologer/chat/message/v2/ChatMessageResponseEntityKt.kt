/*
 * Converts a server page of chat messages into PaginatedMessages. Pagination fields are copied,
 * and each message becomes a TextMessage whose sender, and its reply's sender, go through
 * MessageSenderParser.
 */
@file:JvmName("ChatMessageResponseEntityKt")

package genesis.nebula.data.entity.astrologer.chat.message.v2

import genesis.nebula.data.entity.astrologer.chat.message.toDomain
import genesis.nebula.model.horoscope.Pagination
import unnamed.MessageReply
import unnamed.MessageSenderParser
import unnamed.PaginatedMessages
import unnamed.TextMessage

fun ChatMessageResponseEntity.toDomain(): PaginatedMessages {
    // The fourth and sixth Pagination arguments are left null, and nextToken is passed as a
    // string, so an absent token stays null.
    val pagination = Pagination(
        this.pagination.perPage,
        this.pagination.page,
        this.pagination.total,
        null,
        this.pagination.nextToken?.toString(),
        null
    )
    val messages = list.orEmpty().map { message -> message.asTextMessage() }
    return PaginatedMessages(messages, pagination)
}

private fun ChatMessageEntity.asTextMessage(): TextMessage {
    // The read flag comes from readAt being set, null reactions are dropped, and the sixth
    // argument is always false.
    return TextMessage(
        id,
        sessionId,
        MessageSenderParser.parseSender(sender),
        createdAt,
        readAt != null,
        false,
        reply?.toDomain(),
        reactions.orEmpty().mapNotNull { it?.toDomain() },
        isSavedByUser,
        editedAtMs,
        files,
        text,
        readAt
    )
}

private fun ChatMessageReplyEntity.toDomain(): MessageReply {
    return MessageReply(
        id,
        MessageSenderParser.parseSender(sender),
        text,
        files
    )
}
