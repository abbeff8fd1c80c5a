/*
 * A callback that stores a received list of local Nebulatalk room entities as the repository's
 * cached rooms. The same list instance replaces the previous one. The cast checks only that the
 * value is a list, so elements of another type are not caught here.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import kotlin.jvm.internal.Lambda

class SetCacheListAction(private val owner: NebulatalkRoomRepository) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        val rooms = value as MutableList<NebulatalkLocalRoomEntity>
        owner.roomCache.rooms = rooms
    }
}
