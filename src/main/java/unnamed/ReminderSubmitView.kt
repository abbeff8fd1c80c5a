/*
 * View contract for a reminder submit screen that shows a message and dismisses.
 */
package unnamed

interface ReminderSubmitView : FragmentHelperContract {
    fun showMessage(message: String)
    fun onDismiss()
}
