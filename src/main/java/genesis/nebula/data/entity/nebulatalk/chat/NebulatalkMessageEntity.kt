package genesis.nebula.data.entity.nebulatalk.chat

/**
 * One chat message.
 */
class NebulatalkMessageEntity
