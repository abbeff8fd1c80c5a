package unnamed

/**
 * Domain model that the mappers build from BirthChartConfigEntity.
 */
class BirthChartModel(
    val sections: List<BirthChartSectionModel>,
    val unlockButtonTitle: String?,
)
