/*
 * Unwraps a base response by casting its data to a create-friend entity; null or any other data
 * type makes the cast throw.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import kotlin.jvm.internal.Lambda

object CreateFriendMapper3 : Lambda<CreateFriendResponseEntity>(1), (BaseResponse<*>)->CreateFriendResponseEntity {
    override fun invoke(response: BaseResponse<*>): CreateFriendResponseEntity =
        response.data as CreateFriendResponseEntity
}
