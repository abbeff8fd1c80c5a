/*
 * Bridges the friends repository's Rx streams to callback interfaces. Each load subscribes, moves
 * delivery to the Android main thread and forwards the result to the callback. Each load returns
 * the subscription, which the caller must dispose. Premium status is read synchronously from the
 * premium holder.
 */
package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers

class FriendRepositoryImpl : FriendInteractor {
    lateinit var friendUseCase: FriendsRepository
    lateinit var premiumUseCase: RepositoryHolder5

    /**
     * Results are observed on the AndroidSchedulers.mainThread() scheduler. A failure goes to the error callback.
     */
    override fun loadFriend(
        id: String,
        success: SubscribeSuccessCallback,
        error: PermissionDialogBuilder
    ) =
        friendUseCase.repository.fetchFriend(id)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                success.onSubscribeSuccess(it)
            }, {
                // The error callback is invoked with no arguments, so the throwable does not reach
                // it.
                error()
            })

    override fun loadFriends(callback: FriendRequestCallback) =
        friendUseCase.repository.getAllFriends()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Failures go to an empty error consumer, so the callback is never told when the
                // list fails to load.
                callback.onFriendsResponse(it)
            }, {})

    override fun isPremium(): Boolean =
        premiumUseCase.hasData()
}
