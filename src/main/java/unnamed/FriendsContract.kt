package unnamed

import io.reactivex.disposables.Disposable

/**
 * The friends' interactor of the add-a-friend summary: whether the user may add friends past the
 * limit, the count of friends, and adding one.
 */
interface FriendsContract {
    fun isAvailable(): Boolean

    fun createPurchase(
        user: User,
        details: FriendCreateRequest?,
        text: String?,
        onSuccess: CloseScreenAction?,
        onError: ErrorDialogHandler?
    ): Disposable

    fun createRestore(callback: FriendsListCallback?): Disposable
}

/** Takes the number of friends the user has. */
typealias FriendsListCallback = (Int) -> Unit
