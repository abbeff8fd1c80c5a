/*
 * Maps a create-user response to the token string held in its data.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

object TokenExtractor : Function1<BaseResponse<CreateUserResponseEntity>, String> {
    override fun invoke(response: BaseResponse<CreateUserResponseEntity>): String {
        return response.data.token
    }
}
