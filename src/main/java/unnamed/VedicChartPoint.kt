package unnamed

/**
 * Domain model that the mappers build from VedicChartPointEntity.
 */
class VedicChartPoint(
    val id: String,
    val abbr: String,
    val house: Int,
)
