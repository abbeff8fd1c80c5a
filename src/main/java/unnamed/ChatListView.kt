/*
 * Callbacks a screen implements for progress, errors, messages, going back or closing, and showing
 * a nullable list of ActionHolder items.
 */
package unnamed

interface ChatListView {
    fun hideProgress()
    fun showError(message: String?)
    fun onBack()
    fun close()
    fun showMessage(message: String?)
    fun showItems(items: ArrayList<ActionHolder>?)
}
