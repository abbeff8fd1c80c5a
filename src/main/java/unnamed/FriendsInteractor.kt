package unnamed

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
    ): SingleCallbackObserver<*> {
        // The request is subscribed immediately and its callbacks run on the main scheduler. The
        // observer is returned so the caller can dispose of it.
        val request = friendUseCase.repository.createFriend(user, details, text)
        val scheduled = SharedOutlines.applySchedulers(request, request, UiSchedulers.main())
        val observer = SingleCallbackObserver(
            SuccessConsumer(3, FriendCreatedCallback(onSuccess)),
            ErrorConsumer(24, FriendCreateFailedCallback(onError))
        )
        scheduled.subscribe(observer)
        return observer
    }

    override fun createRestore(
        callback: FriendsListCallback?
    ): SingleCallbackObserver<*> {
        val request = friendUseCase.repository.getFriends()
        val scheduled = CommonOutlines.applySchedulers(request, request, UiSchedulers.main())
        val observer = SingleCallbackObserver(
            SuccessConsumer(2, FriendsLoadedCallback(callback)),
            ErrorConsumer(23, FriendsLoadFailedCallback)
        )
        scheduled.subscribe(observer)
        return observer
    }
}
