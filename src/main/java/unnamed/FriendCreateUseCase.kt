/*
 * Posts a new friend's body through the API and returns the server's response as a Single
 * subscribed on the IO scheduler; api must be set before the first call.
 */
package unnamed

import genesis.nebula.data.entity.user.CreateFriendResponseEntity
import genesis.nebula.data.entity.user.FriendCreateEntity
import genesis.nebula.data.source.remote.api.response.BaseResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

/**
 * The friends' calls on the back end (the members endpoints).
 */
class FriendCreateUseCase {

    lateinit var api: NebulaApi

    fun createFriend(body: FriendCreateEntity): Single<BaseResponse<CreateFriendResponseEntity>> =
        api.createFriend(body).subscribeOn(Schedulers.io())
}
