package unnamed

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Completable

/**
 * Room and message access contract of the direct chats: the rooms and messages kept on the device
 * (observed), and the back end's (loaded, made, sent), each result kept before it is handed on.
 */
interface ChatRepository {

    fun findRoomsByIds(ids: List<String>): Completable
    fun observeMessages(roomId: String): Flowable<List<NebulatalkMessage>>
    fun getCurrentRoomState(): UserProfile?
    fun findRoomByPair(a: String, b: String): Single<*>
    fun observeUnread(query: DirectChatRequest): Single<NebulatalkRoom>
    fun updateRoom(id: String, title: TimeInfo): Single<*>
    fun observeRoom(roomId: String): Single<*>
    fun deleteRoom(info: TextInfo): Single<*>
    fun getRoomCount(roomId: String): Single<*>
    fun observeParticipants(roomId: String): Single<*>
    fun getRoomById(roomId: String): Single<*>
    fun getRoomStatus(roomId: String): Single<*>
    fun getAllRooms(): Single<*>
    fun observeRooms(): Flowable<List<NebulatalkRoom>>
    fun observeLatest(): Flowable<*>
    fun saveRoom(id: String, room: RequestBody2): Single<ConfigHolder6>
}
