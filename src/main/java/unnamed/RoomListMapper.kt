package unnamed

import io.reactivex.Single
import kotlin.jvm.internal.Lambda

/**
 * Turns a room list into a Single that builds the merged room models with roomRepository only when
 * the Single is subscribed.
 */
class RoomListMapper(private val roomRepository: Repo) : Lambda<Single<List<MergedRoomModel?>?>?>(1), Function1<List<RoomModel?>, Single<List<MergedRoomModel?>?>?> {
    override fun invoke(rooms: List<RoomModel?>): Single<List<MergedRoomModel?>?>? {
        return Single.fromCallable(BackgroundTaskCallable(4, roomRepository, rooms))
    }
}
