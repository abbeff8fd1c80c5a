/*
 * Subclassing TypeToken captures NebulatalkLocalRoomResponseEntity as a Type, so Gson can parse
 * JSON into that entity.
 */
package genesis.nebula.data.source.remote

import com.google.gson.reflect.TypeToken
import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomResponseEntity

class NebulatalkLocalRoomRemoteCreateLocalRoomTypeToken : TypeToken<NebulatalkLocalRoomResponseEntity>()
