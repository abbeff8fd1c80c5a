/*
 * Response wrapper holding the list of compatibility report entries.
 */
package ob.co.data.entity.compatibility

class CompatibilityRelationReportResponseEntity(
    val reports: List<CompatibilityReportResponseEntity>
)
