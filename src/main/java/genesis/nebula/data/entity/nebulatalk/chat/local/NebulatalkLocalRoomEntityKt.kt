package genesis.nebula.data.entity.nebulatalk.chat.local

import genesis.nebula.data.entity.nebulatalk.chat.map
import unnamed.LocalRoomDTO
import unnamed.ReportsResult

// Local rooms mapped to the models the room screens read.

fun NebulatalkLocalRoomEntity.map(): LocalRoomDTO = LocalRoomDTO(
    id = uuid,
    title = title,
    description = description,
    imageUrl = image,
    placeName = placeName,
    latitude = latitude,
    longitude = longitude,
    membersCount = membersCount,
    isMember = isMember,
    isOwner = isOwner,
    isMuted = isMuted,
    lastMessage = lastMessage?.map(),
    createdAt = createdAt,
    distanceKm = distance,
)

fun NebulatalkLocalRoomResponseEntity.map(): LocalRoomDTO = room.map()

/** Rooms around a place: those the user is in, then the others, each nearest first. */
fun LocalGeoRoomEntity.map(): ReportsResult = rooms.map { it.map() }.partition { it.isMember }
    .let { (joined, others) -> ReportsResult(joined, others) }
