/*
 * Converts filter collection entities to filter data with each entity's map extension, one output
 * per input in the same order; an empty list gives an empty list.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerFilterCollectionsEntity
import genesis.nebula.data.entity.astrologer.map

object AstrologerFilterMapper : (List<AstrologerFilterCollectionsEntity>) -> List<AstrologerFilterData> {

    override fun invoke(list: List<AstrologerFilterCollectionsEntity>): List<AstrologerFilterData> {
        return list.map {
            it.map()
        }
    }
}
