package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.toEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse

/**
 * A friend the back end created is kept in the user table, as a friend of the user.
 */
class AddFriendSuccessHandler(
    private val repository: FriendRepository,
    private val user: User,
) : (BaseResponse<CreateFriendResponseEntity>) -> Unit {

    override fun invoke(response: BaseResponse<CreateFriendResponseEntity>) {
        BundleUtils.toUserDbEntity(response.data.member.toEntity(isMe = false), isMe = false)?.let {
            repository.userDatabase.saveUser(it)
        }
    }
}
