/*
 * Strips the back end's response envelope, so the next mapping step sees only the created member
 * in its data field.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * The member created for an invite.
 */
object InviteFriendResponseMapper : (BaseResponse<CreateFriendResponseEntity>) -> CreateFriendResponseEntity {

    override fun invoke(response: BaseResponse<CreateFriendResponseEntity>) = response.data
}
