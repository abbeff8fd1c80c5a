/*
 * A callback that closes the birthdate presenter's router, runs its skip handling, then logs
 * AnonymousPopupSuccess.
 */
package unnamed

class ResetOnCloseAction(
    val presenter: OnboardingBirthdatePresenter
) : Function0<Unit> {
    override fun invoke() {
        presenter.router.close()
        presenter.onSkipClick()
        presenter.analyticsService.logEvent(OnboardingEvent.AnonymousPopupSuccess)
    }
}
