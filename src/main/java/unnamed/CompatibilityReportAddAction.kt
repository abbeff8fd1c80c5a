/*
 * Adds each received report to the repository cache's list, then pushes that same list through
 * reportsFlow so that subscribers see the addition.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity

class CompatibilityReportAddAction(
    val viewModel: CompatibilityReportRepository
) : (CompatibilityReportResponseEntity) -> Unit {
    override fun invoke(entity: CompatibilityReportResponseEntity) {
        val cache = viewModel.getCache()
        cache.reports.add(entity)
        cache.reportsFlow.onNext(cache.reports)
    }
}
