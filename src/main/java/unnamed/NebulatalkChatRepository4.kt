/*
 * Mapping function that converts a chat messages entity through its map extension and returns the
 * result typed as Any?.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkChatMessagesEntity
import genesis.nebula.data.entity.nebulatalk.chat.map

class NebulatalkChatRepository4 : Function1<NebulatalkChatMessagesEntity, Any?> {
    override operator fun invoke(response: NebulatalkChatMessagesEntity): Any? {
        return response.map()
    }
}
