/*
 * Function object that maps a SpentUserMarkerEntity through its map extension and returns the
 * result untyped.
 */
package unnamed

import genesis.nebula.data.entity.payment.SpentUserMarkerEntity
import genesis.nebula.data.entity.payment.map

object SpentUserMarkerMapper : (SpentUserMarkerEntity) -> Any? {
    override fun invoke(entity: SpentUserMarkerEntity): Any? = entity.map()
}
