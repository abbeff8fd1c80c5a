/*
 * Converts astrologer status entities into payloads one by one, keeping list order, through each
 * entity's map extension.
 */
package unnamed

import genesis.nebula.data.entity.astrologer.AstrologerStatusByIdEntity
import genesis.nebula.data.entity.astrologer.map

object AstrologerStatusMapper : (List<AstrologerStatusByIdEntity>) -> List<FieldsArrivedPayload> {

    override fun invoke(entity: List<AstrologerStatusByIdEntity>): List<FieldsArrivedPayload> {
        return entity.map { it.map() }
    }
}
