package genesis.nebula.data.entity.astrologer.chat

/**
 * A chat with an astrologer, as the chat service returns it.
 */
class AstrologerChatEntity
