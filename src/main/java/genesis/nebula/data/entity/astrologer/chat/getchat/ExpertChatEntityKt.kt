@file:JvmName("ExpertChatEntityKt")

package genesis.nebula.data.entity.astrologer.chat.getchat

import genesis.nebula.data.entity.astrologer.ExpertShortInfoEntity
import genesis.nebula.data.entity.astrologer.chat.message.AstrologerChatMessageTextEntity
import genesis.nebula.data.entity.astrologer.chat.message.ExpertChatMessageEntity
import genesis.nebula.data.entity.astrologer.chat.message.v2.ChatMessageEntity
import genesis.nebula.data.entity.astrologer.chat.message.v2.ChatMessageResponseEntity
import genesis.nebula.data.entity.astrologer.expert.ExpertEntity
import genesis.nebula.data.entity.astrologer.toDomain
import genesis.nebula.data.entity.astrologer.toEntity
import genesis.nebula.data.entity.astrologer.toOrm
import genesis.nebula.data.entity.astrologer.chat.toDomain
import genesis.nebula.data.entity.astrologer.chat.toEntity
import genesis.nebula.data.entity.astrologer.chat.message.toDomain
import genesis.nebula.data.entity.astrologer.chat.message.toEntity
import genesis.nebula.data.entity.pagination.PaginationEntity
import genesis.nebula.data.entity.pagination.toDomain
import genesis.nebula.data.entity.pagination.toEntity
import genesis.nebula.data.source.remote.api.response.PaginationParamsResponse
import unnamed.ExpertChat
import unnamed.ExpertChatFullOrm
import unnamed.ExpertChatLastSessionOrm
import unnamed.ExpertChatMessageOrmMapper
import unnamed.ExpertChatOfferOrm
import unnamed.ExpertChatOrm
import unnamed.ExpertShortInfoOrm

/**
 * Null entries in the message list are dropped, so three entries with one null give two domain
 * messages. Each nullable sub-object stays null rather than getting a default.
 */
fun ExpertChatEntity.toDomain(): ExpertChat = ExpertChat(
    id = id,
    expert = expert.toDomain(),
    messages = messages.mapNotNull { it?.toDomain() },
    unreadMessagesCount = unreadMessagesCount,
    pagination = pagination?.toDomain(),
    lastReadMessageCreatedAt = lastReadMessageCreatedAt,
    extraData = extraData?.toDomain(),
    lastSession = lastSession?.toDomain(),
    createdAtMs = createdAtMs,
    lastClientSideInteractionAtMs = lastClientSideInteractionAtMs,
)

fun ExpertChat.toEntity(): ExpertChatEntity = ExpertChatEntity(
    id = id,
    expert = expert.toEntity(),
    messages = messages.map { it.toEntity() },
    lastReadMessageCreatedAt = lastReadMessageCreatedAt,
    unreadMessagesCount = unreadMessagesCount,
    pagination = pagination?.toEntity(),
    extraData = extraData?.toEntity(),
    lastSession = lastSession?.toEntity(),
    createdAtMs = createdAtMs,
    lastClientSideInteractionAtMs = lastClientSideInteractionAtMs,
)

/**
 * Builds one chat row, one offer row per expert chat offer and one message row per non-null
 * message. When extraData is absent the flags default to false and pinTimestamp to 0, so those
 * columns never receive null. Each offer keeps its type as the enum name string.
 */
fun ExpertChatEntity.toOrm(): ExpertChatFullOrm = ExpertChatFullOrm(
    chat = ExpertChatOrm(
        id = id,
        unreadMessagesCount = unreadMessagesCount,
        lastReadMessageCreatedAt = lastReadMessageCreatedAt,
        isArchived = extraData?.isArchived ?: false,
        isPinned = extraData?.isPinned ?: false,
        pinTimestamp = extraData?.pinTimestamp ?: 0,
        createdAtMs = createdAtMs,
        lastClientSideInteractionAtMs = lastClientSideInteractionAtMs,
        expert = expert.toOrm(),
        lastSession = lastSession?.let { session ->
            ExpertChatLastSessionOrm(
                type = session.type,
                createdAtMs = session.createdAtMs,
            )
        },
    ),
    offers = expert.chatOffers.map { offer ->
        ExpertChatOfferOrm(
            expertId = expert.id,
            type = offer.type.name,
            price = offer.price,
            trialMinutes = offer.trialMinutes,
            discountPrice = offer.discountPrice,
        )
    },
    messages = messages.mapNotNull { message ->
        message?.let {
            // Each message row gets this chat's id, which ties it to the chat row built above.
            ExpertChatMessageOrmMapper.toOrm(
                chatId = id,
                expertChatMessage = it,
            )
        }
    },
)

/**
 * The full expert is cut down to short info, and lastSession is always null.
 * lastReadMessageCreatedAt takes createdAt of the first message in the list, or 0 when the list is
 * null or empty. Pinned state comes from pinnedAt on the response.
 */
fun createChatEntity(
    chat: ChatResponseEntity,
    expert: ExpertEntity,
    chatMessages: ChatMessageResponseEntity,
) = ExpertChatEntity(
    id = chat.id,
    createdAtMs = chat.createdAt,
    lastClientSideInteractionAtMs = chat.lastClientSideInteractionAtMs,
    expert = ExpertShortInfoEntity(
        id = expert.id,
        name = expert.name,
        isActive = expert.isActive,
        imageUrl = expert.imageUrl,
        status = expert.status,
        isAudioAllowed = expert.isAudioAllowed,
        chatOffers = expert.chatOffers,
    ),
    messages = chatMessages.list.orEmpty()
        .map { it.toEntity() },
    lastSession = null,
    unreadMessagesCount = chat.unreadMessagesCount,
    lastReadMessageCreatedAt = chatMessages.list.orEmpty()
        .firstOrNull()
        ?.createdAt ?: 0,
    pagination = chatMessages.pagination.toEntity(),
    extraData = ExpertChatExtraDataEntity(
        isArchived = chat.isArchived,
        isPinned = chat.isPinned,
        pinTimestamp = chat.pinnedAt
    )
)

/**
 * Counts and pinTimestamp start at 0, flags at false, timestamps and lastSession at null, and the
 * message list is empty. thumbnailUrl reuses imageUrl because the expert entity supplies only one
 * image, and the status is stored as its enum name.
 */
fun createChatOrm(
    chatId: String,
    astrologer: ExpertEntity,
) = ExpertChatFullOrm(
    chat = ExpertChatOrm(
        id = chatId,
        unreadMessagesCount = 0,
        lastReadMessageCreatedAt = 0,
        isArchived = false,
        isPinned = false,
        pinTimestamp = 0,
        lastSession = null,
        createdAtMs = null,
        lastClientSideInteractionAtMs = null,
        expert = ExpertShortInfoOrm(
            id = astrologer.id,
            name = astrologer.name,
            imageUrl = astrologer.imageUrl,
            thumbnailUrl = astrologer.imageUrl,
            status = astrologer.status.name,
            isActive = astrologer.isActive,
            isAudioAllowed = astrologer.isAudioAllowed,
        ),
    ),
    offers = astrologer.chatOffers.map { offer ->
        ExpertChatOfferOrm(
            expertId = astrologer.id,
            type = offer.type.name,
            price = offer.price,
            trialMinutes = offer.trialMinutes,
            discountPrice = offer.discountPrice,
        )
    },
    messages = emptyList(),
)

/**
 * sessionId becomes chatId, and the plain text is wrapped in a text content entity. A reply is
 * copied field by field when present.
 */
private fun ChatMessageEntity.toEntity(): ExpertChatMessageEntity {
    return ExpertChatMessageEntity(
        id = id,
        chatId = sessionId,
        sender = sender,
        createdAt = createdAt,
        readAt = readAt,
        content = AstrologerChatMessageTextEntity(text = text),
        reply = reply?.let { reply ->
            ExpertChatMessageEntity.ReplyToEntity(
                id = reply.id,
                sender = reply.sender,
                text = reply.text,
                files = reply.files,
            )
        },
        reactions = reactions.orEmpty().mapNotNull { reaction ->
            reaction?.let {
                // A null reactions list and null reaction entries both give no reaction entity.
                ExpertChatMessageEntity.ReactionEntity(
                    code = it.code,
                    sender = it.sender,
                    timestamp = it.timestamp,
                )
            }
        },
        isSavedByUser = isSavedByUser,
        editedAtMs = editedAtMs,
        files = files
    )
}

/**
 * nextToken is carried as lastId in string form, so a token of 42 becomes "42". A missing token
 * leaves lastId null.
 */
private fun PaginationParamsResponse.toEntity() = PaginationEntity(
    perPage = perPage,
    page = page,
    total = total,
    lastId = nextToken?.toString()
)
