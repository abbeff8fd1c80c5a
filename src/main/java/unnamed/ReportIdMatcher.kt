/*
 * Predicate that keeps only compatibility report responses whose id equals the given one, compared
 * as plain case-sensitive strings.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity

class ReportIdMatcher(private val id: String) : (CompatibilityReportResponseEntity) -> Boolean {
    override fun invoke(report: CompatibilityReportResponseEntity) = report.id == id
}
