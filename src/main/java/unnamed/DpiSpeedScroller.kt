/*
 * Smooth scroller moving at a fixed speed per inch, whatever the screen density.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class DpiSpeedScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // At 480 dpi: 100 / 480 ≈ 0.21 ms per pixel.
        return MILLISECONDS_PER_INCH / displayMetrics.densityDpi
    }

    protected companion object {
        const val MILLISECONDS_PER_INCH = 100f
    }
}
