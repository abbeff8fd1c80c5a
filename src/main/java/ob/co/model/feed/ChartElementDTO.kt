/*
 * Groups labelled point series into a chart entry that can go in ChartsDTO.
 */
package ob.co.model.feed

class ChartElementDTO(
    val list: List<ChartElementItemDTO>,
) : IChartDTO
