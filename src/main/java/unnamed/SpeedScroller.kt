/*
 * Smooth scroller for RecyclerView that moves at a fixed 100 milliseconds per inch of screen.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

internal class SpeedScroller(context: Context) : LinearSmoothScroller(context) {
    private companion object {
        const val DEFAULT_MILLISECONDS_PER_INCH = 100f
    }

    /**
     * Dividing by densityDpi gives milliseconds per pixel; at 400 dpi each pixel takes 0.25 ms.
     */
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        DEFAULT_MILLISECONDS_PER_INCH / displayMetrics.densityDpi
}
