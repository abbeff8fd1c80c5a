/*
 * Gives an optional title, color and chart type for chart configuration.
 */
package ob.co.model.feed

class ChartConfigItemDTO(
    val title: String?,
    val color: String?,
    val type: ChartTypeDTO?,
)
