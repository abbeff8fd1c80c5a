/*
 * Holds chart element items as one data object with custom text.
 */
package unnamed

data class ChartElementList(
    val elements: List<ChartElementItem>
) : DataObject {
    override fun toString(): String = "ChartElement(list=$elements)"
}
