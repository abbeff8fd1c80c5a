package unnamed

import io.reactivex.Single
import io.reactivex.Flowable
import io.reactivex.Completable

/**
 * Room and message access contract of the direct chats: the rooms and messages kept on the device
 * (observed), and the back end's (loaded, made, sent, muted, blocked), each result kept before it
 * is handed on.
 */
interface ChatRepository {

    fun findRoomsByIds(ids: List<String>): Completable
    fun observeMessages(roomId: String): Flowable<List<NebulatalkMessage>>
    fun getCurrentRoomState(): UserProfile?
    /** Blocks the member (b) of the room (a). */
    fun findRoomByPair(a: String, b: String): Single<NebulatalkRoom>
    fun observeUnread(query: DirectChatRequest): Single<NebulatalkRoom>
    fun updateRoom(id: String, title: TimeInfo): Single<TimeInfo>
    fun observeRoom(roomId: String): Single<NebulatalkRoom>
    fun deleteRoom(info: TextInfo): Single<PaginatedList<NebulatalkMessage>>
    fun getRoomCount(roomId: String): Single<List<NebulatalkMessage>>
    fun observeParticipants(roomId: String): Single<List<String>>
    /** Mutes the room. */
    fun getRoomById(roomId: String): Single<NebulatalkRoom>
    fun getRoomStatus(roomId: String): Single<String>
    fun getAllRooms(): Single<List<NebulatalkRoom>>
    fun observeRooms(): Flowable<List<NebulatalkRoom>>
    fun observeLatest(): Flowable<List<NebulatalkMessage>>
    fun saveRoom(id: String, room: TextRequestBody): Single<ChatMessageSendResult>
}
