/*
 * Chart component that holds a list of configuration items.
 */
package ob.co.data.entity.feed

class ChartConfigEntity(
    val list: List<ChartConfigItemEntity>
): IChartEntity
