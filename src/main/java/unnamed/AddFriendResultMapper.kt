package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.toDomain
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * The created friend.
 */
object AddFriendResultMapper : (BaseResponse<CreateFriendResponseEntity>) -> Friend {

    override fun invoke(response: BaseResponse<CreateFriendResponseEntity>): Friend = response.data.toDomain()
}
