/*
 * Makes a TextView's ClickableSpans react to touch. A press selects the touched span's range as a
 * highlight, and a release runs its onClick.
 */
package unnamed

import android.text.Selection
import android.text.Spannable
import android.text.method.BaseMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

class ClickableLinkMovementMethod : BaseMovementMethod() {
    /**
     * Disables arbitrary selection, so only whole link ranges are ever selected.
     */
    override fun canSelectArbitrarily() = false

    override fun initialize(widget: TextView, text: Spannable) {
        Selection.removeSelection(text)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_UP, MotionEvent.ACTION_DOWN -> {
                var x = event.x
                var y = event.y.toInt()

                // Converts the touch from view space to layout space by removing padding and
                // adding scroll; e.g. y=40 with 10 top padding and 100 scrollY gives layout y=130.
                x -= widget.totalPaddingLeft
                y -= widget.totalPaddingTop
                x += widget.scrollX
                y += widget.scrollY

                val layout = widget.layout
                val line = layout.getLineForVertical(y)
                val off = layout.getOffsetForHorizontal(line, x)
                // Finds only spans that cover the touched character offset; when several overlap,
                // the first one is used.
                val links = buffer.getSpans(off, off, ClickableSpan::class.java)

                if (links.isNotEmpty()) {
                    if (event.actionMasked == MotionEvent.ACTION_UP) {
                        links[0].onClick(widget)
                    } else {
                        Selection.setSelection(buffer, buffer.getSpanStart(links[0]), buffer.getSpanEnd(links[0]))
                    }
                    // Consuming the event keeps the TextView from handling this touch as well.
                    return true
                } else {
                    // A touch off any link clears a highlight left by an earlier press, then falls
                    // through to return false.
                    Selection.removeSelection(buffer)
                }
            }
        }

        // Other actions, such as MOVE or CANCEL, are not consumed.
        return false
    }

    companion object {
        @JvmField
        var instance: ClickableLinkMovementMethod? = null
    }
}
