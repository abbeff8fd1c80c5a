package unnamed

/**
 * Screen contract for a local room list that receives rooms one at a time.
 */
interface LocalRoomView : ScreenView {

    fun setLoading(loading: Boolean)

    fun setEmptyVisible(emptyVisible: Boolean)

    fun showError()

    fun addRoom(room: RoomListItem)

    fun setRefreshEnabled(enabled: Boolean)
}
