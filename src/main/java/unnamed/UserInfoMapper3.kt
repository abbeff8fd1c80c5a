package unnamed

import genesis.nebula.data.entity.user.UserInfoEntityResponse
import genesis.nebula.data.source.remote.api.response.BaseResponse

class UserInfoMapper3 : (BaseResponse<*>) -> UserInfoEntityResponse {
    override fun invoke(data: BaseResponse<*>): UserInfoEntityResponse {
        // Unchecked cast. It throws if data is null or holds any other type.
        return data.data as UserInfoEntityResponse
    }

    companion object {
        /**
         * Stateless, so one shared instance serves all callers.
         */
        val instance = UserInfoMapper3()
    }
}
