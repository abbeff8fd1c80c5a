package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * The id of the friend the back end stored.
 */
object UpdateFriendResultMapper : (BaseResponse<CreateFriendResponseEntity>) -> String? {

    override fun invoke(response: BaseResponse<CreateFriendResponseEntity>): String? = response.data.userId
}
