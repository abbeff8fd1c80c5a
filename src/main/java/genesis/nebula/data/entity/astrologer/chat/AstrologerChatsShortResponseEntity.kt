package genesis.nebula.data.entity.astrologer.chat

/**
 * The list of short chats.
 */
class AstrologerChatsShortResponseEntity
