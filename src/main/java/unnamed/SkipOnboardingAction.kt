/*
 * Runs when onboarding push setup is skipped. It shows the router's loading state, runs onDone,
 * and then logs SurePopUpShown with state Off in the Onboarding context.
 */
package unnamed

class SkipOnboardingAction(
    private val viewModel: OnboardingPushPermissionPresenter,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {

        val router = viewModel.router
        router.showLoading()
        onDone()
        // The event is logged only after onDone returns, so an exception thrown from onDone means
        // nothing is logged.
        viewModel.analyticsService.logEvent(
            event = PushNotificationEvent.SurePopUpShown (
                state = OnOffState.Off,
                context = PushNotificationEvent.PushContext.Onboarding
            )
        )
        return
    }
}
