package genesis.nebula.data.entity.nebulatalk.chat

/**
 * The message a room answers with once it has taken a new message.
 */
class NebulatalkMessageResponseEntity(
    val message: NebulatalkMessageEntity,
)
