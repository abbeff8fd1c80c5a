/*
 * A clickable text span that runs the given action when tapped and draws its text without an
 * underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionSpan(
    private val action: () -> Unit
) : ClickableSpan() {

    override fun onClick(text: View) {
        action.invoke()
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
    }
}
