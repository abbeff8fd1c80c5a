package unnamed

/**
 * Posted when the notification permission screen closes: the screen it was asked for, and whether
 * notifications are on now.
 */
class PermissionChangedEvent(
    val context: NotificationPermissionFragment.NotificationContext?,
    val isOpened: Boolean,
)
