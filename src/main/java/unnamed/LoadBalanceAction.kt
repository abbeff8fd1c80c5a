/*
 * Handles removing a member from the horoscope share screen. It navigates back first. If the
 * member has a type id, it shows the loader and starts the removal, keeping the returned
 * disposable.
 */
package unnamed

class LoadBalanceAction(
    val viewModel: HoroscopeSharePresenter
) : Function0<Unit> {

    override fun invoke() {
        with(viewModel) {
            router.goBack()
            member?.horoscopeMemberType?.id
                ?.let { id ->
                    view?.setLoaderVisible(true)
                    disposables?.add(
                        interactor.removeMember(
                            memberId = id,
                            action = ShowErrorCallback(viewModel),
                            actionError = ShowSubscriptionErrorAction(viewModel)
                        )
                    )
                }
            // This event is logged whether or not a member id was found.
            analyticsService.logEvent(FriendsAnalyticsEvent.FriendsProfileRemoveTapEvent)
        }
    }
}
