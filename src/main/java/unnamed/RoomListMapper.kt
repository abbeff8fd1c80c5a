package unnamed

import io.reactivex.Single

class RoomListMapper(private val roomRepository: Repo) : LambdaBase(1), Function1<List<RoomModel?>, Single<List<MergedRoomModel?>?>?> {
    override fun invoke(rooms: List<RoomModel?>): Single<List<MergedRoomModel?>?>? {
        // Wraps the repository work in a Single; the list is handed over unchanged, nulls
        // included.
        return Single.fromCallable(BackgroundTaskCallable(4, roomRepository, rooms))
    }
}
