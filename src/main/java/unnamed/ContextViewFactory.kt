/*
 * Builds a hidden placeholder view with a fresh id, full width and zero height, so its
 * ConstraintLayout constraints set its height.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout

class ContextViewFactory(private val context: Context) : () -> Any? {
    override fun invoke(): Any? {
        return ChatPlaceholderView(context).apply {
            id = View.generateViewId()
            layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0)
            visibility = View.GONE
        }
    }

}
