/*
 * Chart made of labelled point series; usable wherever an IChartDTO is expected.
 */
package genesis.nebula.model.feed

class ChartElementDTO(
    val list: List<ChartElementItemDTO>
) : IChartDTO
