package unnamed

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan

/**
 * Indents the leading lines of a paragraph by margin and leaves the other lines flush.
 * LeadingMarginSpan2 treats the first lineCount lines as "first", so each of them gets margin and
 * every later line gets 0. No decoration is drawn in the margin.
 */
class IndentedLeadingMarginSpan(
    val lineCount: Int,
    val margin: Int,
) : LeadingMarginSpan.LeadingMarginSpan2 {

    override fun getLeadingMargin(first: Boolean) = if (first) margin else 0

    override fun drawLeadingMargin(
        canvas: Canvas?,
        paint: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?
    ) {
    }

    override fun getLeadingMarginLineCount() = lineCount
}
