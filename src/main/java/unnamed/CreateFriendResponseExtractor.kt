/*
 * Unwraps a create-friend response as a singleton function that returns the response's data field.
 * A null data field comes back as null.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object CreateFriendResponseExtractor : Function1<BaseResponse<CreateFriendResponseEntity>, CreateFriendResponseEntity?> {
    override fun invoke(p1: BaseResponse<CreateFriendResponseEntity>): CreateFriendResponseEntity? {
        return p1.data
    }
}
