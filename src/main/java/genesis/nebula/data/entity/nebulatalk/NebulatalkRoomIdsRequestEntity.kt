package genesis.nebula.data.entity.nebulatalk

/**
 * Body of the multi-join request.
 */
class NebulatalkRoomIdsRequestEntity
