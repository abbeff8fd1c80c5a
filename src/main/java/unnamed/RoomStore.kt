package unnamed

import io.reactivex.Single
import io.reactivex.Completable

/**
 * Fetch methods return tasks; removeRoom and clearCache return nothing.
 */
interface RoomStore {
    fun fetchAll(): Completable

    fun getRoomsByIds(ids: List<String>): Single<List<RoomState>>
    fun getRoom(id: String): Completable

    fun registerListener(listener: Callback)
    fun removeRoom(id: String)
    fun clearCache()
}
