package unnamed

/**
 * The notifications pop-up's "yes" (see OnboardingCloseAction for its "no"): the pop-up closes,
 * the permission is asked for, and the answer is logged.
 */
class OnboardingAllowAction(
    private val host: OnboardingNotificationPresenter,
    private val onAllow: () -> Unit
) : () -> Unit {

    override fun invoke() {
        host.router.dismiss()
        onAllow()
        host.analyticsService.logEvent(
            PushNotificationEvent.SurePopUpShown(OnOffState.On, PushNotificationEvent.PushContext.Onboarding)
        )
    }
}
