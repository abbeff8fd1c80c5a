package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.toDomain

/**
 * The member created for an invite, as a friend: its token is the one the invite link carries.
 */
object InviteFriendResultMapper : (CreateFriendResponseEntity) -> Friend? {

    override fun invoke(created: CreateFriendResponseEntity): Friend? = created.toDomain()
}
