package genesis.nebula.domain.entity.astrologer.chat

import unnamed.AstrologerChatMessageType

/** A page of a chat's messages to load: the chat, where each kind of message left off, which kinds. */
data class ChatMessagesRequest(
    val chatId: String,
    val messagesPagingHash: String? = null,
    val audioCallsPagingHash: String? = null,
    val filters: List<AstrologerChatMessageType> = emptyList(),
)
