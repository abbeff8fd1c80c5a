/*
 * Handles a click on a read-more link. When the text view is expandable, it switches to the
 * expanded state, lifts the line limit and shows the full text. The expand callback runs on every
 * click either way.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import genesis.nebula.module.common.view.ReadMoreTextView

class ReadMoreSpan(
    val textView: ReadMoreTextView
) : ClickableSpan() {
    override fun onClick(widget: View) {
        if (textView.isExpandable) {
            textView.state = ReadMoreTextView.State.EXPANDED
            textView.maxLines = Int.MAX_VALUE
            textView.text = textView.expandedText
        }
        textView.onExpanded?.invoke()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Removes the default link underline.
        ds.isUnderlineText = false
    }
}
