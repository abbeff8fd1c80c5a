package unnamed

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import genesis.nebula.model.user.User

class FriendsInteractor : FriendsContract {

    /**
     * Both properties must be set before any call, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var friendUseCase: FriendsRepository

    lateinit var premiumUseCase: PremiumUseCase

    override fun isAvailable(): Boolean {
        return premiumUseCase.isPremium()
    }

    override fun createPurchase(
        user: User,
        details: FriendDetails?,
        text: String?,
        onSuccess: CloseScreenAction?,
        onError: ErrorDialogHandler?
    ): Disposable {
        // The request is subscribed immediately and its callbacks run on the main scheduler. The
        // observer is returned so the caller can dispose of it.
        val request = friendUseCase.repository.createFriend(user, details, text)
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(SuccessConsumer(3, FriendCreatedCallback(onSuccess)),
            ErrorConsumer(24, FriendCreateFailedCallback(onError)))
        return observer
    }

    override fun createRestore(
        callback: FriendsListCallback?
    ): Disposable {
        val request = friendUseCase.repository.getFriends()
        val scheduled = request.observeOn(AndroidSchedulers.mainThread())
        val observer = scheduled.subscribe(SuccessConsumer(2, FriendsLoadedCallback(callback)),
            ErrorConsumer(23, FriendsLoadFailedCallback))
        return observer
    }
}
