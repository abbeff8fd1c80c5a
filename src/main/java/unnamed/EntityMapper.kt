/*
 * Converts local room entities to models and drops any entity whose map() returns null, so the
 * result can be shorter than the input.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map

internal object EntityMapper : Function1<List<NebulatalkLocalRoomEntity>, List<ModelType>> {
    override fun invoke(list: List<NebulatalkLocalRoomEntity>): List<ModelType> {
        return list.mapNotNull { it.map() }
    }
}
