/*
 * Single float value tagged with the chart type it belongs to.
 */
package ob.co.data.entity.feed

class ChartPointEntity(
    val type: ChartTypeEntity,
    val value: Float
)
