package unnamed

class ResetAndNavigateAction(val presenter: MenuPresenter) : () -> Unit {
    override fun invoke() {
        // Reset comes before opening edit profile, and the analytics event is saved last.
        presenter.router.reset()
        presenter.router.openEditProfile()
        presenter.analyticsService.saveEvent(AnalyticsEvent3.MenuEditProfileOpen)
    }
}
