package unnamed

import io.reactivex.disposables.Disposable

interface PaywallFactory {
    /**
     * observeRooms hands on the user's rooms (kept ones first, then fresh ones), while fetchRooms
     * joins the rooms of one id list.
     */
    fun observeRooms(success: (List<LocalRoomDTO>) -> Unit, error: (Throwable) -> Unit): Disposable

    fun fetchRooms(body: RoomIdsRequest, success: () -> Unit, error: (Throwable) -> Unit): Disposable
}
