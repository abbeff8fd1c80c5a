package unnamed

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearSmoothScroller

class CenterSmoothScroller(
    context: Context,
    private val instant: Boolean,
) : LinearSmoothScroller(context) {

    /**
     * Milliseconds per pixel. With instant set, a 1000 px scroll takes about 1 ms. Otherwise, at
     * 400 dpi, each pixel takes 0.25 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return when (instant) {
            true -> 0.001f
            false -> 100.0f / displayMetrics.densityDpi
        }
    }

    /**
     * Ignores snapPreference and returns the shift that centres the child in the box. For example,
     * a child at 100..300 in a box of 0..1000 gives 500 − 200 = 300.
     */
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val childCenter = (viewEnd - viewStart) / 2 + viewStart
        val containerCenter = (boxEnd - boxStart) / 2 + boxStart
        return containerCenter - childCenter
    }
}
