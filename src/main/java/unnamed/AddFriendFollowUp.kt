package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.Single

/**
 * After a friend is created, the step goes on with the back end's answer.
 */
class AddFriendFollowUp(
    private val repository: FriendRepository,
    private val pub: String?,
) : (BaseResponse<CreateFriendResponseEntity>) -> Single<BaseResponse<CreateFriendResponseEntity>> {

    override fun invoke(response: BaseResponse<CreateFriendResponseEntity>) = Single.just(response)
}
