package unnamed

/**
 * Room data access: most calls return y29, messages and users come back as n39, and observeRoom
 * returns v29.
 */
interface LocalRoomRepository {
    fun getRoomByUrl(url: String): y29

    fun joinRoom(cachedFile: CachedFile): y29

    fun sendMessage(geoPoint: GeoPoint): y29

    fun leaveRoom(itemList: ItemList5): y29

    fun clearHistory(): y29

    fun getRoomFlow(): lv3

    fun updateRoom(textInfo: TextInfo): y29

    fun observeRoom(roomId: String): v29

    fun refresh(): y29

    fun sendReaction(roomId: String, body: RequestBody2): y29

    fun loadRoomMessages(roomId: String): n39

    fun loadRoomUsers(roomId: String): n39

    fun deleteRoom(roomId: String): y29
}
