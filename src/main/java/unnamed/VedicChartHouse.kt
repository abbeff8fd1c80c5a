package unnamed

/**
 * Domain model that the mappers build from VedicChartHouseEntity.
 */
class VedicChartHouse(
    val house: Int,
    val signNumber: Int,
)
