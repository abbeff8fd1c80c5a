/*
 * View contract for showing a text message and handling dismissal.
 */
package unnamed

interface TextMessageView : FragmentHelperContract {
    fun showMessage(text: String)
    fun onDismiss()
}
