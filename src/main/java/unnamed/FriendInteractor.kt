package unnamed

import io.reactivex.disposables.Disposable

/** The find-friend screen's interactor (FriendRepositoryImpl): a friend by id, the friends, premium. */
interface FriendInteractor {
    fun loadFriend(id: String, success: SubscribeSuccessCallback, error: PermissionDialogBuilder): Disposable

    fun loadFriends(callback: FriendRequestCallback): Disposable

    fun isPremium(): Boolean
}

/** The find-friend presenter's name for its pending call. */
typealias Subscription2 = Disposable

/** FriendRepositoryImpl's name for the friends' use case. */
typealias FriendsRepository = FriendUseCase
