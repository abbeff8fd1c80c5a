/*
 * Configuration entry with an optional title, color string and chart type.
 */
package ob.co.data.entity.feed

class ChartConfigItemEntity(
    val title: String?,
    val color: String?,
    val type: ChartTypeEntity?
)
