package genesis.nebula.data.entity.nebulatalk.chat

/**
 * A message sent to a room.
 */
class NebulatalkPostMessageRequestEntity(
    val body: String,
)

fun map(body: unnamed.TextRequestBody): NebulatalkPostMessageRequestEntity = NebulatalkPostMessageRequestEntity(body.body)
