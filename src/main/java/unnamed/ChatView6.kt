/*
 * View contract extending ViewPresenter with scrolling, message display, input clearing and
 * keyboard queries.
 */
package unnamed

interface ChatView6<V> : ViewPresenter<V> {
    fun scrollToEnd()

    fun showMessage(message: String)

    fun clearInput()

    fun isKeyboardVisible(): Boolean
}
