package unnamed

import genesis.nebula.data.source.database.api.model.horoscope.UserOrm

/** The friend asked for after the confirmation is there: the loader goes and the screen closes. */
class SubscribeSuccessCallback(private val presenter: FriendRequestPresenter) {
    fun onSubscribeSuccess(friend: FriendMember) {
        presenter.view?.setVisible(false)
        presenter.router.onSessionRetry()
    }
}

/**
 * The user's friends, for the friends' limit screen: its button goes on to add a friend while the
 * user is premium or has fewer friends than free_friends_count, and to the paywall otherwise.
 */
class FriendRequestCallback(private val presenter: FriendRequestPresenter, private val place: Any) {
    fun onFriendsResponse(friends: List<UserOrm>) {
        val limit = presenter.configProvider?.friendsConfig?.count ?: 0
        presenter.view?.setButtonEnabled(presenter.interactor.isPremium() || friends.size < limit)
        presenter.view?.showEmptyState()
        presenter.analyticsService.logEvent(FriendsAnalyticsEvent.FriendsLimitOverScreenOpenEvent)
    }
}
