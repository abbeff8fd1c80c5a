package unnamed

/**
 * Domain model that the mappers build from CompatibilityReportExpandedItemEntity.
 */
class CompatibilityDetailReport(
    val title: String?,
    val subtitle: String?,
    val userPlanetInfo: String?,
    val partnerPlanetInfo: String?,
    val userContent: String?,
    val partnerContent: String?,
    val influenceTitle: String?,
    val positiveTitle: String?,
    val positiveTraits: List<String>?,
    val negativeTitle: String?,
    val negativeTraits: List<String>?,
)
