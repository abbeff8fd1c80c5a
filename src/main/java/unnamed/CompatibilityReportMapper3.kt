/*
 * Function object that converts a CompatibilityReportResponseEntity through the entity's map()
 * extension, typed to return Any.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.entity.compatibility.map

object CompatibilityReportMapper3 : Function1<CompatibilityReportResponseEntity, Any> {
    override fun invoke(entity: CompatibilityReportResponseEntity) = entity.map()
}
