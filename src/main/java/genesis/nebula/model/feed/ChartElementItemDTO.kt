/*
 * One series of chart points under a label that may be null.
 */
package genesis.nebula.model.feed

class ChartElementItemDTO(
    val label: String?,
    val points: List<ChartPointDTO>
)
