/*
 * A single value, tagged with the chart type it belongs to.
 */
package genesis.nebula.data.entity.feed

class ChartPointEntity(
    val type: ChartTypeEntity,
    val value: Float,
)
