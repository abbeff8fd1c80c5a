/*
 * Holds one series of chart points under an optional label.
 */
package ob.co.model.feed

class ChartElementItemDTO(
    val label: String?,
    val points: List<ChartPointDTO>,
)
