package genesis.nebula.data.entity.nebulatalk

import com.google.gson.annotations.SerializedName

/**
 * The local rooms to join at once.
 */
class NebulatalkRoomIdsRequestEntity(
    @SerializedName("room_ids")
    val roomIds: List<String>,
)

fun map(rooms: unnamed.RoomIdsRequest): NebulatalkRoomIdsRequestEntity = NebulatalkRoomIdsRequestEntity(rooms.items)
