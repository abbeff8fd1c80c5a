package unnamed

/**
 * Reads return y29 streams, while getRoomCount and clearRooms return directly.
 */
interface ChatRepository {

    fun observeRooms(): y29<List<LocalRoomEntity>>

    fun clearRooms()

    fun getRoomById(id: String): y29<List<LocalRoomEntity>>

    fun getRoomByType(articleType: ArticleType): y29<List<LocalRoomEntity>>

    fun getLocalRooms(): y29<List<LocalRoomEntity>>

    fun setLoading(loading: Boolean): y29<Unit>

    fun getCurrentRoom(): y29<LocalRoomEntity?>

    fun getRoomCount(): Int

    fun saveRoom(localRoom: LocalRoomEntity): y29<Unit>

    fun updateRoom(localRoom: LocalRoomEntity): y29<Unit>
}
