/*
 * Action that shows loading on the owner's router, runs the finish callback and then logs the
 * pop-up event.
 */
package unnamed

import unnamed.PushNotificationEvent.PushContext
import unnamed.PushNotificationEvent.SurePopUpShown

import kotlin.jvm.internal.Lambda

class RouteAndTrackAction(
    private val owner: OnboardingPushPermissionPresenter,
    private val onFinish: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        with(owner) {
            router.showLoading()
            onFinish.invoke()
            // Logged last, so the event is skipped if onFinish throws.
            analyticsService.logEvent(SurePopUpShown(OnOffState.On, PushContext.Onboarding))
        }
    }
}
