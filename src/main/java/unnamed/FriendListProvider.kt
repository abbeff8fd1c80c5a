package unnamed

class FriendListProvider : ViewFactory {
    lateinit var friendUseCase: FriendUseCase

    /**
     * friendUseCase must be set first. Both callbacks are wrapped before the ChatFlow subscribes.
     */
    override fun createView(
        profile: MemberProfile,
        selectionCallback: SelectionCallbackAdapter,
        errorCallback: ErrorCallback
    ): ChatFlow =
        friendUseCase.repository.fetchFriend(profile.toFriendId())
            .mapToMainSchedulers()
            .subscribeWith(ChatFlow(Sb2ConsumerWrapper(selectionCallback), ErrorCallbackWrapper(errorCallback)))
}
