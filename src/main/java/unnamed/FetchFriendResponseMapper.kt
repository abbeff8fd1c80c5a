package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import genesis.nebula.data.entity.zodiac.toDomain

/**
 * A member the back end sent, as a friend (id, token, sign).
 */
object FetchFriendResponseMapper : (BaseResponse<CreateUserResponseEntity>) -> Friend {

    override fun invoke(response: BaseResponse<CreateUserResponseEntity>): Friend =
        Friend(response.data.userId, response.data.token, response.data.user.zodiac.toDomain())
}
