/*
 * Gson wrapper for a list of compatibility report responses.
 */
package genesis.nebula.data.entity.compatibility

class CompatibilityRelationReportResponseEntity(
    val reports: List<CompatibilityReportResponseEntity>
)
