/*
 * Gson wrapper whose report field holds the list of feed components.
 */
package genesis.nebula.data.entity.compatibility

class CompatibilityDetailReportEntity(
    val report: CompatibilityReportComponentsEntity
)
