package unnamed

class PresenterAction(private val presenter: LocalRoomListPresenter) : Function0<Unit> {

    override fun invoke() {
        // The tap is logged before the device location is asked for.
        presenter.getAnalytics().logEvent(AnalyticsEvent3.FindNearbyTap)
        presenter.subscribeLocation()
    }

}
