package unnamed

/** The notification permission screen's presenter: what the system's permission answer was. */
interface NotificationPermissionContract<V> : ViewPresenter<V> {
    /** [neverAskAgain]: the system will not show its permission dialog again. */
    fun onPermissionResult(granted: Boolean, neverAskAgain: Boolean)
}
