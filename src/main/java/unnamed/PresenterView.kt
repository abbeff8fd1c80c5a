/*
 * View contract that a presenter drives to dismiss, show an error or render notification dialog
 * data.
 */
package unnamed

interface PresenterView : FragmentHelperContract {
    fun dismiss()
    fun showError()
    fun setState(state: NotificationDialogData)
}
