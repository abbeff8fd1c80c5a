package genesis.nebula.data.entity.nebulatalk.chat.local

/**
 * A local room found near a place.
 */
class LocalGeoRoomEntity
