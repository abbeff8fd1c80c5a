/*
 * Close action for the onboarding notification popup: it dismisses through the presenter's router,
 * runs the caller's onClose, and then logs an analytics event.
 */
package unnamed

class OnboardingCloseAction(
    private val host: OnboardingNotificationPresenter,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        host.router.dismiss()
        onClose()
        // Logged with the Off state and the Onboarding context, after dismissal and the callback.
        host.analyticsService.logEvent(
            PushNotificationEvent.SurePopUpShown(OnOffState.Off, PushNotificationEvent.PushContext.Onboarding)
        )
    }
}
