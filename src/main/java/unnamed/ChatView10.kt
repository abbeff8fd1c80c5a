/*
 * Declares the view operations a chat screen offers: progress display and notification dialogs.
 */
package unnamed

interface ChatView10 : FragmentHelperContract {

    fun showProgress()

    fun showNotificationDialog(data: NotificationDialogData)

    fun hideProgress()
}
