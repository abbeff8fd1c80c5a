package genesis.nebula.data.entity.nebulatalk.chat.local

import com.google.gson.annotations.SerializedName

/**
 * The local rooms around a point, nearest first, one page at a time.
 */
class LocalGeoRoomEntity(
    val rooms: List<NebulatalkLocalRoomEntity>,
    @SerializedName("next_cursor")
    val nextCursor: String?,
)
