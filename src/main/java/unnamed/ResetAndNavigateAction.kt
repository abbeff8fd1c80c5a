/*
 * Hides the keyboard, calls the presenter router's showError, then logs the edit-profile-open
 * event.
 */
package unnamed

class ResetAndNavigateAction(val presenter: MenuPresenter) : () -> Unit {
    override fun invoke() {
        presenter.router.hideKeyboard()
        presenter.router.showError()
        presenter.analyticsService.logEvent(AnalyticsEvent3.MenuEditProfileOpen)
    }
}
