/*
 * Chart component that holds a list of labeled point series.
 */
package ob.co.data.entity.feed

class ChartElementEntity(
    val list: List<ChartElementItemEntity>
): IChartEntity
