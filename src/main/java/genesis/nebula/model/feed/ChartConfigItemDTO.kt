/*
 * Holds one chart config entry: optional title, color string and chart type.
 */
package genesis.nebula.model.feed

class ChartConfigItemDTO(
    val title: String?,
    val color: String?,
    val type: ChartTypeDTO?
)
