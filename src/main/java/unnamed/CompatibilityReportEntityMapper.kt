/*
 * Function object that turns a CompatibilityReportResponseEntity into its mapped form through the
 * entity's map() extension, typed as Any.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.entity.compatibility.map

object CompatibilityReportEntityMapper : (CompatibilityReportResponseEntity) -> Any {
    override fun invoke(entity: CompatibilityReportResponseEntity): Any {
        return entity.map()
    }
}
