package unnamed

/** The notification permission screen's presenter: what the system's permission answer was. */
interface NotificationPermissionContract<V> : ViewPresenter<V> {
    /** [neverAskAgain]: the system will not show its permission dialog again. */
    fun onPermissionResult(granted: Boolean, neverAskAgain: Boolean)

    /**
     * The onboarding's notifications page's presenter (OnboardingPushPermissionPresenter): the
     * permission checked on return from the settings, asked for, or answered.
     */
    interface Presenter : NotificationPermissionContract<IntentLauncherView> {

        fun checkPermission()

        fun onPushAnswer(pushAnswer: PermissionStatus)

        fun requestPermission()
    }
}
