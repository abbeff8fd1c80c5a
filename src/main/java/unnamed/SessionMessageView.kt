/*
 * View contract to show a text message and to dismiss it.
 */
package unnamed

interface SessionMessageView {
    fun showMessage(message: String)
    fun dismiss()
}
