/*
 * Function reference to MessageListView.onGetMessages. Invoking it forwards the list to the view
 * bound as the receiver at construction.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

class MessagesCallback(messageListView: MessageListView) : FunctionReferenceImpl(
    1, messageListView, MessageListView::class.java, "onGetMessages", "onGetMessages(Ljava/util/List;)V", 0
), (List<Any>) -> Unit {
    override fun invoke(list: List<Any>) {
        (receiver as MessageListView).onGetMessages(list)
    }
}
