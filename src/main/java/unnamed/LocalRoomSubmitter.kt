/*
 * Sends the text as a LOCAL_ROOM search filter to the presenter's view, which is cast to RoomView.
 */
package unnamed

class LocalRoomSubmitter(private val presenter: LocalRoomListPresenter) : (String) -> Unit {
    override fun invoke(s: String) {
        (presenter.currentView() as RoomView).addMessage(SearchFilter(s, null, RoomType.LOCAL_ROOM))
    }
}
