/*
 * Maps the domain ChatMessagesRequest to its entity, converting every filter through its own
 * toEntity.
 */
package ob.co.data.entity.astrologer.chat

import ob.co.data.entity.astrologer.chat.message.toEntity

import unnamed.ChatMessagesRequest

fun ChatMessagesRequest.toEntity() = ChatMessagesRequestEntity(
	chatId,
	messagesPagingHash,
	audioCallsPagingHash,
	filters.map { it.toEntity() }
)
