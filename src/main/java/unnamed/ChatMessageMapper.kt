/*
 * Stateless function object that converts a NebulatalkChatMessagesEntity into a RoomWithMessages
 * by delegating to the entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkChatMessagesEntity
import genesis.nebula.data.entity.nebulatalk.chat.map

object ChatMessageMapper : Function1<NebulatalkChatMessagesEntity, RoomWithMessages> {
	override fun invoke(entity: NebulatalkChatMessagesEntity): RoomWithMessages {
		return entity.map()
	}
}
