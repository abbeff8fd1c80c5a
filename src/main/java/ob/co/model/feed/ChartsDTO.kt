/*
 * A feed item with an optional title and a list of chart entries.
 */
package ob.co.model.feed

class ChartsDTO(
    val title: String?,
    val data: List<IChartDTO>,
) : FeedItemDTO
