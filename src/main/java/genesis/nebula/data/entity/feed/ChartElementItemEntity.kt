/*
 * One labelled series made up of its typed points.
 */
package genesis.nebula.data.entity.feed

class ChartElementItemEntity(
    val label: String?,
    val points: List<ChartPointEntity>,
)
