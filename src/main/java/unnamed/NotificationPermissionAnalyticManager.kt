package unnamed

import android.content.Context

/** Reports the push permission's state (on or off) with the screen or moment it was asked from. */
class NotificationPermissionAnalyticManager(
    private val context: Context,
    private val analyticsService: AnalyticsService,
) : PushPermissionStatusListener {

    override fun onResult(result: PushNotificationEvent.PushContext) {
        val state = if (context.areNotificationsEnabled()) OnOffState.On else OnOffState.Off
        analyticsService.logEvent(PushNotificationEvent.PushStatusChange(state, result))
    }
}
