/*
 * Chart DTO made of a list of chart configuration items.
 */
package genesis.nebula.model.feed

class ChartConfigDTO(
    val list: List<ChartConfigItemDTO>
) : IChartDTO
