package unnamed

import genesis.nebula.data.entity.user.UserEntity
import genesis.nebula.data.entity.user.UserInfoEntityResponse
import genesis.nebula.data.entity.user.toEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.functions.Function

/**
 * A user the back end sent (GET users/{user}), as the entity the app stores.
 */
object UserResponseMapper : Function<BaseResponse<UserInfoEntityResponse>, UserEntity> {

    override fun apply(response: BaseResponse<UserInfoEntityResponse>): UserEntity = response.data.user.toEntity()
}
