package unnamed

/**
 * A local room's chat screen: the room, whether the user is in it (the messages' panel) or may
 * join (the join button), and its loader.
 */
interface LocalRoomView : ChatSheetView {

    fun setHeaderVisible(visible: Boolean)

    fun setLoadingVisible(visible: Boolean)

    fun setInputEnabled(enabled: Boolean)

    fun showRoom(room: LocalRoom)

    fun showRoomDescription(description: String?)

    fun showContent()
}
