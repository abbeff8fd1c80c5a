package genesis.nebula.data.entity.astrologer.chat

/**
 * The short form of a chat, as listed by chats-short.
 */
class AstrologerChatShortEntity
