/*
 * Data class wrapping chart configuration items, with value-based equality.
 */
package unnamed

data class ChartConfig(
    val list: List<ChartConfigItem>
) : DataObject
