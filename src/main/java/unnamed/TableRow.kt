/*
 * Holds one table row as a list of dimension providers.
 */
package unnamed

data class TableRow(
    val items: List<DimensionProvider>
)
