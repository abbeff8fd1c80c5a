/*
 * Measures and places the flat children that TableGrid emits, turning them into a grid whose
 * columns share widths and whose header row stays pinned at the top of the vertical scroll.
 * Measuring sizes every cell, derives column widths and row heights, then fixes the dividers and
 * the header background to the grid width. Placing lays out the body rows and the dividers below
 * them, and finally the header at the scroll offset.
 */
package io.intercom.android.sdk.survey.block

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * Holds pixel sizes and the shared scroll state; TableGrid replaces the instance rather than
 * changing it when any input changes.
 */
internal class TableGridMeasurePolicy(
    private val allRows: List<List<Cell>>,
    private val columnCount: Int,
    private val dividerCount: Int,
    private val maxColumnWidthPx: Int,
    private val columnSpacingPx: Int,
    private val horizontalPaddingPx: Int,
    private val availableWidthPx: Int,
    private val bottomPaddingPx: Int,
    private val verticalPaddingPx: Int,
    private val dividerHeightPx: Int,
    private val verticalScrollState: ScrollState,
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Children are laid out as: all cells row by row, then the dividers, then the header background.
        val cellCount = allRows.size * columnCount
        val cellMeasurables = measurables.subList(0, cellCount)
        val dividerMeasurables = measurables.subList(cellCount, cellCount + dividerCount)
        val backgroundMeasurable = measurables[cellCount + dividerCount]

        val cellPlaceables = cellMeasurables.map {
            // Only the width is capped; the height is unbounded, so long text wraps into taller
            // cells.
            it.measure(Constraints(maxWidth = maxColumnWidthPx))
        }

        val columnWidths = columnWidths(
            allRows.indices.map { rowIndex ->
                List(columnCount) { colIndex ->
                    cellPlaceables[rowIndex * columnCount + colIndex].width
                }
            },
            maxColumnWidthPx,
        )

        // Tallest cell plus padding above and below: cells of 40 and 60 px with 8 px padding give
        // 76 px.
        val rowHeights = allRows.indices.map { rowIndex ->
            (0 until columnCount).maxOf { colIndex ->
                cellPlaceables[rowIndex * columnCount + colIndex].height
            } + verticalPaddingPx * 2
        }

        val contentWidth = columnWidths.sum() + columnSpacingPx * (columnCount - 1).coerceAtLeast(0) + horizontalPaddingPx * 2
        // Columns of 100, 80 and 120 px with 16 px spacing and padding give 364 px. That is wider
        // than a 300 px viewport, so the horizontal scroll engages; narrower content is widened to
        // the viewport.
        val totalWidth = maxOf(availableWidthPx, constraints.minWidth, contentWidth)
        val totalHeight = rowHeights.sum() + bottomPaddingPx

        val dividerWidth = (totalWidth - horizontalPaddingPx * 2).coerceAtLeast(0)
        val dividerPlaceables = dividerMeasurables.map {
            it.measure(Constraints.fixed(dividerWidth, dividerHeightPx))
        }

        val headerHeight = rowHeights.first()
        val backgroundPlaceable = backgroundMeasurable.measure(
            Constraints.fixed(totalWidth, headerHeight),
        )

        return layout(totalWidth, totalHeight) {
            // Read during placement, so scrolling re-places the children without measuring them
            // again.
            val scrollOffset = verticalScrollState.value
            val rowOffsets = IntArray(allRows.size)
            var rowTop = 0
            for (rowIndex in allRows.indices) {
                rowOffsets[rowIndex] = rowTop
                rowTop += rowHeights[rowIndex]
            }

            // Body rows only; the header is placed after everything else.
            for (rowIndex in 1 until allRows.size) {
                var cellX = horizontalPaddingPx
                for (colIndex in 0 until columnCount) {
                    cellPlaceables[rowIndex * columnCount + colIndex].place(cellX, rowOffsets[rowIndex] + verticalPaddingPx)
                    cellX += columnWidths[colIndex] + columnSpacingPx
                }
            }

            // Divider i sits on the bottom edge of row i; divider 0, under the header, is placed
            // together with the header instead.
            for (dividerIndex in 1 until dividerCount) {
                dividerPlaceables[dividerIndex].place(
                    horizontalPaddingPx,
                    rowHeights[dividerIndex] + rowOffsets[dividerIndex] - dividerHeightPx,
                )
            }

            // The header row stays pinned at the current vertical scroll offset and is placed last so it draws on top.
            backgroundPlaceable.place(0, scrollOffset)
            var headerX = horizontalPaddingPx
            for (colIndex in 0 until columnCount) {
                cellPlaceables[colIndex].place(headerX, scrollOffset + verticalPaddingPx)
                headerX += columnWidths[colIndex] + columnSpacingPx
            }
            if (dividerCount > 0) {
                dividerPlaceables[0].place(horizontalPaddingPx, scrollOffset + headerHeight - dividerHeightPx)
            }
        }
    }
}
