/*
 * Fragment-backed view contract for a notification permission prompt, a loading state, going back
 * and retrying.
 */
package unnamed

interface ScreenView12 : FragmentHelperContract {

    fun showPrompt(context: NotificationPermissionFragment.NotificationContext, flow: NotificationPermissionFragment.NotificationFlow)

    fun showLoading()

    fun onBack()

    fun onRetry()
}
