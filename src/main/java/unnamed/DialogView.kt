/*
 * View contract for a dialog that can be dismissed or show an error message.
 */
package unnamed

interface DialogView : FragmentHelperContract {
    fun dismiss()

    fun showError(message: String)
}
