/*
 * Feed item grouping an optional title with a list of IChartEntity components.
 */
package ob.co.data.entity.feed

class ChartsEntity(
    val title: String?,
    val data: List<IChartEntity>
) : FeedItemEntity
