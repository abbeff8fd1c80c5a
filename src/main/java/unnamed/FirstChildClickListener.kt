/*
 * One-shot layout listener that clicks the first view from the layout's createViewWrapper() after
 * the next layout change.
 */
package unnamed

import android.view.View
import android.widget.LinearLayout

internal class FirstChildClickListener(val layout: LinearLayout) :
    View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removed first so that the click fires only once.
        view.removeOnLayoutChangeListener(this)
        layout.createViewWrapper().first().performClick()
    }
}
