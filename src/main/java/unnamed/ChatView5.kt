/*
 * View contract that adds an empty state, a chat callback and send button visibility to
 * ViewPresenter.
 */
package unnamed

interface ChatView5<V> : ViewPresenter<V> {
    fun showEmpty()
    fun setChatCallback(callback: ChatFlow.Callback)
    fun setSendButtonVisible(visible: Boolean)
}
