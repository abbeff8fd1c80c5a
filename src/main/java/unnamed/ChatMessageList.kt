package unnamed

import java.util.ArrayList

abstract class ChatMessageList : RecyclerAdapter<ChatComponent>() {
    abstract fun getItems(): ArrayList<ChatComponent>
    abstract override fun setItems(component: List<ChatComponent>)
    /**
     * canExpand, canCollapse and isExpanded all take an adapter position.
     */
    abstract fun canExpand(position: Int): Boolean
    abstract fun canCollapse(position: Int): Boolean
    abstract fun isExpanded(position: Int): Boolean
}
