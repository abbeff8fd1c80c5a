/*
 * A chart entry that holds the list of series configurations.
 */
package genesis.nebula.data.entity.feed

class ChartConfigEntity(
    val list: List<ChartConfigItemEntity>,
) : IChartEntity
