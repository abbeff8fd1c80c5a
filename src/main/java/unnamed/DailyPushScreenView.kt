package unnamed

/**
 * Events the view raises for scrolling, closing, dismissal, retry and back.
 */
interface DailyPushScreenView {
    fun onScrolled(i1: Int, i2: Int)
    fun onClose()
    fun onDismiss()
    fun onRetry()
    fun onBack()

    /** Asks the system for the permission to post notifications. */
    fun requestNotificationPermission()
}
