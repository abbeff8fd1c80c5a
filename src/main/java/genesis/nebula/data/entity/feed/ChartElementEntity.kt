/*
 * A chart entry that holds the data series to plot.
 */
package genesis.nebula.data.entity.feed

class ChartElementEntity(
    val list: List<ChartElementItemEntity>,
) : IChartEntity
