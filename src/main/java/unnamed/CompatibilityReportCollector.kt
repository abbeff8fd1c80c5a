/*
 * Callback that appends each received compatibility report to the owner repository's cache, then
 * pushes the whole reports collection to reportsFlow.
 */
package unnamed

import genesis.nebula.data.entity.compatibility.CompatibilityReportResponseEntity

class CompatibilityReportCollector(val owner: CompatibilityReportRepository) :
    Function1<CompatibilityReportResponseEntity, Unit> {
    override fun invoke(entity: CompatibilityReportResponseEntity) {
        val cache = owner.cache
        cache.reports.add(entity)
        // Emits after the add, so subscribers see a collection that already holds the new entity.
        cache.reportsFlow.onNext(cache.reports)
    }
}
