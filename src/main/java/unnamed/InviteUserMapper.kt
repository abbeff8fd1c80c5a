package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.functions.Function

/**
 * The user the back end made from an invite.
 */
object InviteUserMapper : Function<BaseResponse<CreateUserResponseEntity>, CreateUserResponseEntity> {

    override fun apply(response: BaseResponse<CreateUserResponseEntity>): CreateUserResponseEntity = response.data
}
