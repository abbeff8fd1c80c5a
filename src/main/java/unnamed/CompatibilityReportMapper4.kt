/*
 * Maps each compatibility report response entity through its map extension into a new ArrayList,
 * keeping the input order; an empty list gives an empty ArrayList.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity
import genesis.nebula.data.entity.compatibility.map

object CompatibilityReportMapper4: (List<CompatibilityReportResponseEntity>) -> ArrayList<CompatibilityReport> {
    override fun invoke(list: List<CompatibilityReportResponseEntity>): ArrayList<CompatibilityReport> =
        list.mapTo(arrayListOf()) { it.map() }
}
