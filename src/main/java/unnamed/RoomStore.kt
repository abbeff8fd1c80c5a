package unnamed

/**
 * Fetch methods return tasks; removeRoom and clearCache return nothing.
 */
interface RoomStore {
    fun fetchAll(): CompletableTask

    fun getRoomsByIds(ids: List<String>): SingleTask<List<RoomState>>
    fun getRoom(id: String): CompletableTask

    fun registerListener(listener: Callback)
    fun removeRoom(id: String)
    fun clearCache()
}
