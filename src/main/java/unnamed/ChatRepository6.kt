/*
 * Declares storage for local chat rooms. Lookups by id or by article type return lists. The
 * current room may be null. Saves, updates and setLoading complete as Single<Unit>.
 */
package unnamed

import io.reactivex.Single

/**
 * Reads return Single streams, while getRoomCount and clearRooms return directly.
 */
interface ChatRepository {

    fun observeRooms(): Single<List<LocalRoomEntity>>

    fun clearRooms()

    fun getRoomById(id: String): Single<List<LocalRoomEntity>>

    fun getRoomByType(articleType: ArticleType): Single<List<LocalRoomEntity>>

    fun getLocalRooms(): Single<List<LocalRoomEntity>>

    fun setLoading(loading: Boolean): Single<Unit>

    fun getCurrentRoom(): Single<LocalRoomEntity?>

    fun getRoomCount(): Int

    fun saveRoom(localRoom: LocalRoomEntity): Single<Unit>

    fun updateRoom(localRoom: LocalRoomEntity): Single<Unit>
}
