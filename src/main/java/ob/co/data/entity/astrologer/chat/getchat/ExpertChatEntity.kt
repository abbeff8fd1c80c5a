package ob.co.data.entity.astrologer.chat.getchat

import ob.co.data.entity.astrologer.ExpertShortInfoEntity
import ob.co.data.entity.astrologer.chat.message.AstrologerChatMessageTextEntity
import ob.co.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import ob.co.data.entity.astrologer.chat.message.v2.ChatMessageEntity
import ob.co.data.entity.astrologer.chat.message.v2.ChatMessageResponseEntity
import ob.co.data.entity.astrologer.expert.ExpertEntity
import ob.co.data.entity.pagination.PaginationEntity
import ob.co.data.source.remote.api.response.PaginationParamsResponse
import unnamed.ChatMessageOrmMapper
import unnamed.ChatOfferOrm
import unnamed.ExpertChatDomain
import unnamed.ExpertChatLastSessionOrm
import unnamed.ExpertChatOrm
import unnamed.ExpertChatWithRelationsOrm
import unnamed.ExpertOrm
import ob.co.data.entity.astrologer.toDomain
import ob.co.data.entity.astrologer.toEntity
import ob.co.data.entity.astrologer.toOrm
import ob.co.data.entity.astrologer.chat.toDomain
import ob.co.data.entity.astrologer.chat.toEntity
import ob.co.data.entity.astrologer.chat.message.toDomain
import ob.co.data.entity.astrologer.chat.message.toEntity
import ob.co.data.entity.pagination.toDomain
import ob.co.data.entity.pagination.toEntity

/**
 * Builds the entity from a chat response, its expert and a page of messages.
 * lastReadMessageCreatedAt takes the createdAt of the first message in the list, or 0 when the
 * list is null or empty. No session is known here, so lastSession is left null.
 */
fun createChatEntity(
    chat: ChatResponseEntity,
    expert: ExpertEntity,
    chatMessages: ChatMessageResponseEntity,
): ExpertChatEntity {
    return ExpertChatEntity(
        id = chat.id,
        lastReadMessageCreatedAt = chatMessages.list?.firstOrNull()?.createdAt ?: 0L,
        unreadMessagesCount = chat.unreadMessagesCount,
        pagination = chatMessages.pagination.toEntity(),
        messages = (chatMessages.list ?: emptyList()).map { it.toEntity() },
        expert = ExpertShortInfoEntity(
            id = expert.id,
            name = expert.name,
            isActive = expert.isActive,
            imageUrl = expert.imageUrl,
            status = expert.status,
            chatOffers = expert.chatOffers,
            isAudioAllowed = expert.isAudioAllowed,
            isAiExpert = expert.isAiExpert
        ),
        lastSession = null,
        extraData = ExpertChatExtraDataEntity(
            isArchived = chat.isArchived,
            isPinned = chat.isPinned,
            pinTimestamp = chat.pinnedAt,
        ),
        createdAtMs = chat.createdAt,
        lastClientSideInteractionAtMs = chat.lastClientSideInteractionAtMs
    )
}

/**
 * Creates the database rows for a chat with no local history yet: unread count and last-seen value
 * 0, not archived or pinned, null timestamps, no session and no messages. The expert's imageUrl
 * fills both imageUrl and avatarUrl. Enum values such as status and offer type are stored by their
 * name.
 */
fun createChatOrm(chatId: String, astrologer: ExpertEntity): ExpertChatWithRelationsOrm {

    return ExpertChatWithRelationsOrm(
        chat = ExpertChatOrm(
            chatId = chatId,
            unreadMessagesCount = 0,
            lastSeenMessageId = 0,
            isArchived = false,
            isPinned = false,
            pinTimestamp = 0,
            createdAtMs = null,
            lastClientSideInteractionAtMs = null,
            expert = ExpertOrm(
                expertId = astrologer.id,
                name = astrologer.name,
                imageUrl = astrologer.imageUrl,
                avatarUrl = astrologer.imageUrl,
                status = astrologer.status.name,
                isActive = astrologer.isActive,
                isAudioAllowed = astrologer.isAudioAllowed,
                isAiExpert = astrologer.isAiExpert
            ),
            lastSession = null
        ),
        offers = astrologer.chatOffers.map { offer ->
            ChatOfferOrm(
                chatId = astrologer.id,
                type = offer.type.name,
                price = offer.price,
                trialMinutes = offer.trialMinutes,
                discountPrice = offer.discountPrice,
            )
        },
        messages = emptyList()
    )
}

/**
 * Maps to the domain model, dropping null messages and mapping pagination, session and extra data
 * only when present. lastReadMessageCreatedAt is passed on as lastSeenMessageId.
 */
fun ExpertChatEntity.toDomain(): ExpertChatDomain {
    return ExpertChatDomain(
        id = this@toDomain.id,
        expert = this@toDomain.expert.toDomain(),
        messages = this@toDomain.messages.mapNotNull { it?.toDomain() },
        unreadMessagesCount = this@toDomain.unreadMessagesCount,
        pagination = this@toDomain.pagination?.toDomain(),
        lastSeenMessageId = this@toDomain.lastReadMessageCreatedAt,
        lastSession = this@toDomain.lastSession?.toDomain(),
        extraData = this@toDomain.extraData?.toDomain(),
        createdAtMs = this@toDomain.createdAtMs,
        lastClientSideInteractionAtMs = this@toDomain.lastClientSideInteractionAtMs
    )
}

/**
 * Flattens the entity into chat, offer and message rows. When extraData is null, or a flag inside
 * it is null, the chat is stored as not archived, not pinned, with pin timestamp 0. Only
 * createdAtMs and type of the last session are kept. Null messages are skipped, and each remaining
 * one is mapped together with this chat's id.
 */
fun ExpertChatEntity.toOrm(): ExpertChatWithRelationsOrm {
    return ExpertChatWithRelationsOrm(
        chat = ExpertChatOrm(
            chatId = this@toOrm.id,
            unreadMessagesCount = this@toOrm.unreadMessagesCount,
            lastSeenMessageId = this@toOrm.lastReadMessageCreatedAt,
            isArchived = this@toOrm.extraData?.isArchived ?: false,
            isPinned = this@toOrm.extraData?.isPinned ?: false,
            pinTimestamp = this@toOrm.extraData?.pinTimestamp ?: 0,
            createdAtMs = createdAtMs,
            lastClientSideInteractionAtMs = lastClientSideInteractionAtMs,
            expert = expert.toOrm(),
            lastSession = this@toOrm.lastSession?.let {
                ExpertChatLastSessionOrm(
                    createdAt = it.createdAtMs,
                    type = it.type,
                )
            }
        ),
        offers = expert.chatOffers.map { offer ->
            ChatOfferOrm(
                chatId = expert.id,
                type = offer.type.name,
                price = offer.price,
                trialMinutes = offer.trialMinutes,
                discountPrice = offer.discountPrice,
            )
        },
        messages = messages.mapNotNull { message -> message?.let { ChatMessageOrmMapper.toOrm(id, it) } }
    )
}

/**
 * Maps a domain chat back to the entity: lastSeenMessageId goes back into
 * lastReadMessageCreatedAt, and pagination, session and extra data stay null when absent.
 */
fun ExpertChatDomain.toEntity(): ExpertChatEntity {
    return ExpertChatEntity(
        id = id,
        expert = expert.toEntity(),
        messages = messages.map { it.toEntity() },
        unreadMessagesCount = unreadMessagesCount,
        pagination = pagination?.toEntity(),
        lastReadMessageCreatedAt = lastSeenMessageId,
        lastSession = lastSession?.toEntity(),
        extraData = extraData?.toEntity(),
        createdAtMs = createdAtMs,
        lastClientSideInteractionAtMs = lastClientSideInteractionAtMs
    )
}

/**
 * Wraps the plain text in AstrologerChatMessageTextEntity and rebuilds the reply and reactions. A
 * null reaction list becomes empty, and null reactions are dropped.
 */
private fun ChatMessageEntity.toEntity(): ExpertChatMessageEntity {
    return ExpertChatMessageEntity(
        id = id,
        sessionId = sessionId,
        sender = sender,
        createdAt = createdAt,
        readAt = readAt,
        text = AstrologerChatMessageTextEntity(text),
        false,
        replyTo = reply?.let {
            ExpertChatMessageEntity.ReplyToEntity(
                id = it.id,
                sender = it.sender,
                text = it.text,
                files = it.files
            )
        },
        reactions = reactions?.mapNotNull { reaction ->
            reaction?.let {
                ExpertChatMessageEntity.ReactionEntity(
                    code = it.code, sender = it.sender, timestamp = it.timestamp
                )
            }
        } ?: emptyList(),
        isSavedByUser = isSavedByUser,
        editedAtMs = editedAtMs,
        files = files,
        extraData = extraData
    )
}

/**
 * Keeps perPage, page and total, turns nextToken into a string or null, and leaves the other two
 * fields null.
 */
private fun PaginationParamsResponse.toEntity(): PaginationEntity {
    return PaginationEntity(
        perPage = perPage,
        page = page,
        total = total,
        null,
        nextToken = nextToken?.toString(),
        null
    )
}
