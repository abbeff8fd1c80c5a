package unnamed

/**
 * The enable-push screen's router (MainActivityNavigator): the prompt that asks for the
 * permission, and leaving the screen once it was answered.
 */
interface MainNavigatorContract {
    fun showLoading()
    fun onBack()
    fun onRetry()
    fun showPrompt(
        notificationContext: NotificationPermissionFragment.NotificationContext?,
        flow: NotificationPermissionFragment.NotificationFlow,
    )
}
