/*
 * Builds a Friend from the response's data: the member's id and token, and the user's zodiac
 * mapped to its domain form.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateUserResponseEntity
import genesis.nebula.data.entity.zodiac.toDomain
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * The member the back end sent, as a friend.
 */
object RemoveFriendResponseMapper : (BaseResponse<CreateUserResponseEntity>) -> Friend {

    override fun invoke(response: BaseResponse<CreateUserResponseEntity>): Friend =
        Friend(response.data.userId, response.data.token, response.data.user.zodiac.toDomain())
}
