/*
 * Unwraps a BaseResponse by returning its data field, a NebulatalkRoomEntity.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.direct.NebulatalkRoomEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object RoomResponseMapper2 : (BaseResponse<NebulatalkRoomEntity>) -> NebulatalkRoomEntity {
    override operator fun invoke(response: BaseResponse<NebulatalkRoomEntity>) = response.data
}
