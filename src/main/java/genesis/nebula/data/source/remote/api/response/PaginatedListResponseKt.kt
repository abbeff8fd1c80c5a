@file:JvmName("PaginatedListResponseKt")

package genesis.nebula.data.source.remote.api.response

import genesis.nebula.data.entity.astrologer.chat.ChatListResponseEntity
import genesis.nebula.data.entity.astrologer.chat.toDomain
import genesis.nebula.data.entity.astrologer.chatoffer.toDomain
import genesis.nebula.data.entity.astrologer.toDomain

import kotlin.collections.b

import unnamed.ChatListItem
import unnamed.ChatListPage
import unnamed.ChatUserFlags
import unnamed.ExpertShortInfo
import unnamed.MessageSenderParser
import unnamed.PaginationParams
import unnamed.TextMessage

/**
 * Each response item yields exactly one ChatListItem, in the same order. The preview argument is
 * null when lastMessage is null. Chat offers are mapped one by one, so an empty offer list stays
 * empty. A missing lastSessionInfo stays null instead of being mapped.
 */
fun PaginatedListResponse<ChatListResponseEntity>.toDomain(): ChatListPage {
    // isDelivered is true exactly when the last message has readAtMs. lastSentMessageAtMs is that
    // message's createdAtMs, read or not, and 0 when there is none.
    return ChatListPage(
        list = list.map { item ->
            ChatListItem(
                id = item.id,
                expertContact = item.expert.let { expert ->
                    ExpertShortInfo(
                        id = expert.id,
                        name = expert.name,
                        avatar = expert.avatar,
                        regularStatus = expert.regularStatus.toDomain(),
                        chatOffers = expert.chatOffers.map { it.toDomain() },
                        isActive = expert.isActive,
                        isAudioAllowed = expert.isAudioAllowed,
                    )
                },
                messagesPreview = b.j(
                    item.lastMessage?.let { lastMessage ->
                        TextMessage(
                            id = lastMessage.id,
                            sessionId = lastMessage.sessionId,
                            sender = MessageSenderParser.parse(lastMessage.sender),
                            serverReceivedAtMs = lastMessage.createdAtMs,
                            isDelivered = lastMessage.readAtMs != null,
                            false,
                            null,
                            null,
                            false,
                            editedAtMs = lastMessage.editedAtMs,
                            files = lastMessage.files,
                            text = lastMessage.text,
                            readAtMs = lastMessage.readAtMs,
                        )
                    }
                ),
                unreadMessagesCount = item.unreadMessagesCount,
                null,
                lastSentMessageAtMs = item.lastMessage
                    ?.createdAtMs
                    ?: 0L,
                userFlags = ChatUserFlags(
                    isArchivedByUser = item.isArchivedByUser,
                    isPinnedByUser = item.isPinnedByUser,
                    isPinnedByUserAtMs = item.isPinnedByUserAtMs,
                ),
                lastSessionInfo = item.lastSessionInfo?.toDomain(),
                createdAtMs = item.createdAtMs,
                lastClientSideInteractionAtMs = item.lastClientSideInteractionAtMs,
            )
        },
        pagination = pagination.let {
            // Every pagination field carries over as it is, including a null nextToken on the last
            // page.
            PaginationParams(
                total = it.total,
                page = it.page,
                perPage = it.perPage,
                hasNextPage = it.hasNextPage,
                nextToken = it.nextToken,
            )
        }
    )
}
