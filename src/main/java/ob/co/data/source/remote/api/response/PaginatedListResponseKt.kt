/*
 * Converts a paginated chat-list response into the domain PaginatedChatList by mapping each chat
 * entity to an ExpertChatDomain and copying the pagination fields. Expert, last message, session
 * info and archive and pin flags are rebuilt from each entity, with several message fields set to
 * fixed values. The JvmName annotation sets the class name Java callers see.
 */
@file:JvmName("PaginatedListResponseKt")

package ob.co.data.source.remote.api.response

import ob.co.data.entity.astrologer.chat.ChatListResponseEntity
import ob.co.data.entity.astrologer.chat.toDomain
import ob.co.data.entity.astrologer.chatoffer.toDomain
import ob.co.data.entity.astrologer.toDomain

import unnamed.ChatSenderMapper
import unnamed.ExpertChatDomain
import unnamed.ExpertChatExtraDataDomain
import unnamed.ExpertChatMessageDomain
import unnamed.ExpertDomain
import unnamed.PaginatedChatList
import unnamed.PaginationParamsDomain

/**
 * The chat list keeps the response's order and size, so an empty page gives an empty list, with
 * pagination still copied.
 */
internal fun PaginatedListResponse<ChatListResponseEntity>.toDomain(): PaginatedChatList {
    val chatList = list.map {
        val expert = it.expert.let { expertEntity ->
            ExpertDomain(
                expertEntity.id,
                expertEntity.name,
                expertEntity.avatar,
                expertEntity.regularStatus.toDomain(),
                expertEntity.chatOffers.map { offer -> offer.toDomain() },
                expertEntity.isActive,
                expertEntity.isAudioAllowed,
                expertEntity.isAiExpert,
            )
        }
        val lastSessionInfo = it.lastSessionInfo?.toDomain()
        // lastMessage is always a one-element list, so a missing message becomes a single null.
        // lastUnreadMessageAtMs takes the message's createdAtMs only while readAtMs is null, e.g.
        // 1700 when unread, otherwise 0.
        ExpertChatDomain(
            id = it.id,
            expert = expert,
            lastMessage = listOf(it.lastMessage?.let { message ->
                ExpertChatMessageDomain(
                    message.id,
                    message.sessionId,
                    ChatSenderMapper.toDomainSender(message.sender),
                    message.createdAtMs,
                    message.readAtMs != null,
                    false,
                    null,
                    null,
                    false,
                    message.editedAtMs,
                    message.files,
                    message.text,
                    message.readAtMs,
                    null,
                )
            }),
            unreadMessagesCount = it.unreadMessagesCount,
            null,
            lastUnreadMessageAtMs = it.lastMessage?.takeIf{ it.readAtMs == null}?.createdAtMs ?: 0L,
            extraData = ExpertChatExtraDataDomain(it.isArchivedByUser, it.isPinnedByUser, it.isPinnedByUserAtMs),
            lastSessionInfo = lastSessionInfo,
            lastClientSideInteractionAtMs = it.lastClientSideInteractionAtMs,
            createdAtMs = it.createdAtMs,
        )
    }
    // Fields are passed by position, so they must match the PaginationParamsDomain constructor
    // order.
    val paginationInfo = pagination.run { PaginationParamsDomain(total, page, perPage, hasNextPage, nextToken) }
    return PaginatedChatList(
        list = chatList,
        pagination = paginationInfo,
    )
}
