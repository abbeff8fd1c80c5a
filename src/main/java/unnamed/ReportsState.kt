package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity

/**
 * Both reportsFlow and reports start out as empty lists.
 */
class ReportsState {

    val reportsFlow = StateValue.createDefault<List<CompatibilityReportResponseEntity>>(emptyList())

    var reports: List<CompatibilityReportResponseEntity> = listOf()
}
