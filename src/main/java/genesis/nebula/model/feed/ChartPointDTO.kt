/*
 * Pairs a non-null chart type with a float value for one point.
 */
package genesis.nebula.model.feed

class ChartPointDTO(
    val type: ChartTypeDTO,
    val value: Float
)
