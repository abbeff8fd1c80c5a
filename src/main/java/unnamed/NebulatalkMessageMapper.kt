/*
 * Maps a message response entity to NebulatalkMessage through the entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.NebulatalkMessageResponseEntity
import genesis.nebula.data.entity.nebulatalk.chat.map

object NebulatalkMessageMapper : Function1<NebulatalkMessageResponseEntity, NebulatalkMessage> by { it.map() }
