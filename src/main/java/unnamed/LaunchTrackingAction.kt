/*
 * Callback that takes a Unit result and runs the post-launch steps. It resets the user manager,
 * fires the tracking and analytics services and starts messaging. Only on the initial launch does
 * it also report a Launch push-permission result.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class LaunchTrackingAction(val owner: Interactor, val initialLaunch: Boolean): Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        p1 as Unit
        owner.smartLookService.onSuccess()
        owner.userManager.reset()
        owner.landingToAppTrackingService.track()
        owner.gclidTrackingService.track()
        val externalId = owner.userSession.externalId
        // The external id is forwarded only when the session has one.
        if (externalId != null) {
            owner.analyticsService.setExternalId(externalId)
        }

        owner.messagingService.start()
        if (initialLaunch) {
            owner.notificationPermissionAnalyticManager.onResult(PushNotificationEvent.PushContext.Launch)
        }
    }
}
