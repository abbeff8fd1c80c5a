package unnamed

import android.app.Notification
import android.app.Service
import androidx.media3.ui.PlayerNotificationManager

/**
 * Keeps the service in the foreground while its playback notification is ongoing, and stops it
 * when the notification is cancelled.
 */
class ServiceNotificationListener(private val service: Service) : PlayerNotificationManager.NotificationListener {

    override fun onNotificationPosted(notificationId: Int, notification: Notification, ongoing: Boolean) {
        if (ongoing) service.startForeground(notificationId, notification)
        else @Suppress("DEPRECATION") service.stopForeground(false)
    }

    override fun onNotificationCancelled(notificationId: Int, dismissedByUser: Boolean) {
        service.stopSelf()
    }
}
