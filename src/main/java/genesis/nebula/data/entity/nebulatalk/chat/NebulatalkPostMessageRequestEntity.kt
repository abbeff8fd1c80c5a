package genesis.nebula.data.entity.nebulatalk.chat

/**
 * Body of a new chat message.
 */
class NebulatalkPostMessageRequestEntity
