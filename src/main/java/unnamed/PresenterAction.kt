package unnamed

class PresenterAction(private val presenter: LocalRoomListPresenter) : Function0<Unit> {

    override fun invoke() {
        // Close is logged before closing, while the presenter is still active.
        EventLogger.log(presenter.getAnalytics(), AnalyticsEvent.Close)
        presenter.close()
    }

}
