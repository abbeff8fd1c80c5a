package unnamed

import io.reactivex.Single
import io.reactivex.Flowable

/**
 * Room data access: every call returns a Single.
 */
interface LocalRoomRepository {
    fun getRoomByUrl(url: String): Single<*>

    fun joinRoom(cachedFile: CachedFile): Single<*>

    fun sendMessage(geoPoint: GeoPoint): Single<*>

    fun leaveRoom(itemList: RoomIdsRequest): Single<*>

    fun clearHistory(): Single<*>

    val roomFlow: Flowable<*>

    fun updateRoom(textInfo: TextInfo): Single<*>

    fun observeRoom(roomId: String): Single<*>

    val isEmpty: Single<List<ModelType>>

    fun sendReaction(roomId: String, body: TextRequestBody): Single<*>

    fun loadRoomMessages(roomId: String): Single<*>

    fun loadRoomUsers(roomId: String): Single<*>

    fun deleteRoom(roomId: String): Single<*>

    /** Turns the room's notifications off, or on again; the room as it is then. */
    fun mute(roomId: String): Single<LocalRoomDTO>

    fun leave(roomId: String): Single<Unit>
}
