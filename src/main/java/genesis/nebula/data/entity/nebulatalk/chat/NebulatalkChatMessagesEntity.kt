package genesis.nebula.data.entity.nebulatalk.chat

/**
 * A page of chat messages.
 */
class NebulatalkChatMessagesEntity
