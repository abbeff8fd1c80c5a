/*
 * Feed item with an optional title and a list of charts of any IChartDTO kind.
 */
package genesis.nebula.model.feed

class ChartsDTO(
    val title: String?,
    val data: List<IChartDTO>
) : FeedItemDTO
