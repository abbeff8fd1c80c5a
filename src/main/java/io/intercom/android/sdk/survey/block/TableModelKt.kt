/*
 * Builds a header row and body rows of trimmed text cells from a table block, and picks capped
 * per-column widths from measured cell widths.
 */
package io.intercom.android.sdk.survey.block

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.TableCell

internal fun columnWidths(cellWidths: List<List<Int>>, maxColumnWidth: Int): List<Int> {
    if (cellWidths.isEmpty()) return emptyList()
    // The column count follows the first row's size; e.g. [[3,8],[5,2]] with a cap of 6 gives
    // [5,6].
    return List(cellWidths.first().size) { column ->
        cellWidths.maxOf { it[column] }.coerceAtMost(maxColumnWidth)
    }
}

private fun TableCell.toCell(): Cell = Cell(
    content.joinToString(separator = "\n") { it.text }.trim().toString(),
)

internal fun Block.toTableModel(): TableModel {
    val tableRows = rows
    if (tableRows.isEmpty()) return TableModel(emptyList(), emptyList())

    // The first row is the header; every row is padded to the widest row's column count.
    val columnCount = tableRows.maxOf { it.cells.size }
    return TableModel(
        tableRows.first().cells.toCells(columnCount),
        tableRows.drop(1).map { row -> row.cells.toCells(columnCount) },
    )
}

/**
 * Pads with empty cells; the padding count is never negative because columnCount is the widest
 * row's size.
 */
private fun List<TableCell>.toCells(columnCount: Int): List<Cell> = map { it.toCell() } +
    List(columnCount - size) { Cell("") }
