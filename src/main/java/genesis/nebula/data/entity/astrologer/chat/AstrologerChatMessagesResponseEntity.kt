package genesis.nebula.data.entity.astrologer.chat

/**
 * A page of chat messages.
 */
class AstrologerChatMessagesResponseEntity
