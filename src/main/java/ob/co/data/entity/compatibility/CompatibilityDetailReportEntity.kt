/*
 * Wraps a report's components and converts a parsed expanded report item into its domain
 * counterpart, passing all eleven fields positionally in the entity's declaration order.
 */
package ob.co.data.entity.compatibility

import unnamed.CompatibilityReportExpandedItem

class CompatibilityDetailReportEntity(val report: CompatibilityReportComponentsEntity)

fun CompatibilityReportExpandedItemEntity.map(): CompatibilityReportExpandedItem =
    CompatibilityReportExpandedItem(
        title, subtitle, userPlanetInfo, partnerPlanetInfo, userContent, partnerContent, influenceTitle, positiveTitle, positiveTraits, negativeTitle, negativeTraits
    )
