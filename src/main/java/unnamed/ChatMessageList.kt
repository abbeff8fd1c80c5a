/*
 * Base for a chat list adapter: subclasses own the item list and decide, per position, whether an
 * entry can expand, can collapse or is expanded.
 */
package unnamed

import java.util.ArrayList

abstract class ChatMessageList : RecyclerAdapter<ChatComponent>() {
    abstract val items: ArrayList<ChatComponent>
    abstract override fun setItems(component: List<ChatComponent>)

    /** The next page: the current items, then these. */
    fun addItems(component: List<ChatComponent>) = setItems(items + component)
    abstract fun canExpand(position: Int): Boolean
    abstract fun canCollapse(position: Int): Boolean
    abstract fun isExpanded(position: Int): Boolean
}
