package unnamed

/**
 * Room and message access contract. Several lookups share the same result types, so the method
 * name alone fixes the intent.
 */
interface ChatRepository {

    fun findRoomsByIds(ids: List<String>): BatchResult
    fun observeMessages(roomId: String): ObservableResult<List<ListItem2>>
    fun getCurrentRoomState(): UserProfile
    fun findRoomByPair(a: String, b: String): v29
    fun observeUnread(query: QueryParams): MappedSingle
    fun updateRoom(id: String, title: TimeInfo): c39
    fun observeRoom(roomId: String): v29
    fun deleteRoom(info: TextInfo): ActionResult
    fun getRoomCount(roomId: String): n39
    fun observeParticipants(roomId: String): MappedSingle
    fun getRoomById(roomId: String): v29
    fun getRoomStatus(roomId: String): n39
    fun getAllRooms(): v29
    fun observeRooms(): ObservableResult<List<ListItem2>>
    fun observeLatest(): ObservableResult<*>
    fun saveRoom(id: String, room: RequestBody2): MappedSingle
}
