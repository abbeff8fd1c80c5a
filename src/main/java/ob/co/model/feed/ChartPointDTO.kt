/*
 * Holds one chart value, tagged with the chart type it belongs to.
 */
package ob.co.model.feed

class ChartPointDTO(
    val type: ChartTypeDTO,
    val value: Float,
)
