/*
 * Casts the input to a list of local room entities and maps each one, dropping entries whose
 * mapping gives null; a null or non-list input throws on the cast.
 */
package unnamed

import genesis.nebula.data.entity.nebulatalk.chat.local.NebulatalkLocalRoomEntity
import genesis.nebula.data.entity.nebulatalk.chat.local.map

object LocalRoomListMapper : (Any?) -> List<LocalRoomDTO> {
    override fun invoke(source: Any?): List<LocalRoomDTO> {
        return (source as List<NebulatalkLocalRoomEntity>).mapNotNull { it.map() }
    }
}
