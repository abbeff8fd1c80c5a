package unnamed

import io.reactivex.Single
import io.reactivex.Flowable

/**
 * Room and message access contract. Several lookups share the same result types, so the method
 * name alone fixes the intent.
 */
interface ChatRepository {

    fun findRoomsByIds(ids: List<String>): BatchResult
    fun observeMessages(roomId: String): Flowable<List<ListItem2>>
    fun getCurrentRoomState(): UserProfile
    fun findRoomByPair(a: String, b: String): Single<*>
    fun observeUnread(query: QueryParams): Single<*>
    fun updateRoom(id: String, title: TimeInfo): Single<*>
    fun observeRoom(roomId: String): Single<*>
    fun deleteRoom(info: TextInfo): ActionResult
    fun getRoomCount(roomId: String): Single<*>
    fun observeParticipants(roomId: String): Single<*>
    fun getRoomById(roomId: String): Single<*>
    fun getRoomStatus(roomId: String): Single<*>
    fun getAllRooms(): Single<*>
    fun observeRooms(): Flowable<List<ListItem2>>
    fun observeLatest(): Flowable<*>
    fun saveRoom(id: String, room: RequestBody2): Single<*>
}
