/*
 * Converts a paged chat-message response into the domain ChatMessagePage. Each message becomes a
 * ChatTextMessage, its reply becomes a ChatMessageReply, and every sender string passes through
 * UserIdMapper. The JvmName fixes the generated class name that Java callers see.
 */
@file:JvmName("ChatMessageResponseEntityKt")

package ob.co.data.entity.astrologer.chat.message.v2

import ob.co.data.entity.astrologer.chat.message.toDomain
import ob.co.data.entity.astrologer.chat.message.extradata.toDomain
import genesis.nebula.model.horoscope.Pagination
import unnamed.ChatMessagePage
import unnamed.ChatMessageReply
import unnamed.ChatTextMessage
import unnamed.UserIdMapper

/**
 * nextToken is converted with a safe toString, so a missing token stays null; the fourth and sixth
 * Pagination arguments are always null here.
 */
fun ChatMessageResponseEntity.toDomain() = ChatMessagePage(
    messages = (list ?: emptyList()).map { it.asTextMessage() },
    pagination = Pagination(
        pagination.perPage,
        pagination.page,
        pagination.total,
        null,
        pagination.nextToken?.toString(),
        null
    )
)

private fun ChatMessageReplyEntity.toDomain() = ChatMessageReply(
    id = id,
    sender = UserIdMapper.toUserId(sender),
    text = text,
    files = files
)

/**
 * isSentByMe is always false for mapped messages. isRead follows readAt: readAt 5000 gives isRead
 * true and readAtMillis 5000, while null gives false and null.
 */
private fun ChatMessageEntity.asTextMessage(): ChatTextMessage = ChatTextMessage(
    id = id,
    sessionId = sessionId,
    sender = UserIdMapper.toUserId(sender),
    createdAtMillis = createdAt,
    isRead = readAt != null,
    isSentByMe = false,
    replyTo = reply?.toDomain(),
    // null entries and reactions that fail to map are skipped
    reactions = (reactions ?: emptyList()).mapNotNull { it?.toDomain() },
    isSavedByUser = isSavedByUser,
    editedAtMillis = editedAtMs,
    files = files,
    text = text,
    readAtMillis = readAt,
    extraData = extraData?.toDomain()
)
