package unnamed

interface ChatRoomApi {
    fun loadRoom(sessionId: String): y29
    fun observeRooms(): n39
    /**
     * This is the only call returning i29, and it is typed with Unit.
     */
    fun sendRoomMessage(member: RoomMember, text: String): i29<Unit>
    fun findRoom(roomId: String): s29
    fun joinRoom(member: RoomMember, payload: RoomPayload, message: String): y29
    fun createRoom(content: RoomPayload): y29
    fun leaveRoom(content: RoomPayload): y29
}
