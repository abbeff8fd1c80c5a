/*
 * Pairs a read-only list of BirthChartItem entries with one NatalChartResponse.
 */
package genesis.nebula.model.birthchart

class BirthChart(
    val feed: List<BirthChartItem>,
    val natalChart: NatalChartResponse,
)
