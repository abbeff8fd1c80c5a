package unnamed

/**
 * Domain model that the mappers build from VedicChartEntity.
 */
class VedicChart(
    val ascendant: VedicChartPoint,
    val houses: List<VedicChartHouse>,
    val planets: List<VedicChartPoint>,
)
