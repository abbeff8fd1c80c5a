/*
 * Pairs an optional label with its list of chart points.
 */
package unnamed

data class ChartElementItem(val label: String?, val points: List<ChartPoint>)
