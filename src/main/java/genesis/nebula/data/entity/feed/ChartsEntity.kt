/*
 * A feed item that holds an optional title and mixed chart entries.
 */
package genesis.nebula.data.entity.feed

class ChartsEntity(
    val title: String?,
    val data: List<IChartEntity>,
) : FeedItemEntity
