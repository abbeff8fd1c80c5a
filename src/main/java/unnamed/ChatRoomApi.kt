package unnamed

import io.reactivex.Single

interface ChatRoomApi {
    fun loadRoom(sessionId: String): Single<*>
    fun observeRooms(): Single<*>
    /**
     * This is the only call typed with Unit.
     */
    fun sendRoomMessage(member: RoomMember, text: String): Single<Unit>
    fun findRoom(roomId: String): Single<*>
    fun joinRoom(member: RoomMember, payload: RoomPayload, message: String): Single<*>
    fun createRoom(content: RoomPayload): Single<*>
    fun leaveRoom(content: RoomPayload): Single<*>
}
