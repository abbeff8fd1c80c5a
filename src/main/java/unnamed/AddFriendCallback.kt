/*
 * Handles the response to creating a friend: it passes the owning repository, the result of
 * user.map() and the response's userId to FriendRepository.saveFriend.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.map
import genesis.nebula.model.user.User

internal class AddFriendCallback(
    private val owner: FriendRepository,
    private val user: User,
) : Function1<CreateFriendResponseEntity, Unit> {

    override fun invoke(result: CreateFriendResponseEntity) {
        FriendRepository.saveFriend(owner, user.map(), result.userId)
    }
}
