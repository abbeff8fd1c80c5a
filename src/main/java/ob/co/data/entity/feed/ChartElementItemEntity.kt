/*
 * Point series made of an optional label and its list of points.
 */
package ob.co.data.entity.feed

class ChartElementItemEntity(
    val label: String?,
    val points: List<ChartPointEntity>
)
