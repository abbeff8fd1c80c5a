/*
 * Smooth scroller that moves list items at 500 milliseconds per inch of screen.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SlowerSmoothScroller(context: Context) : LinearSmoothScroller(context) {
    override fun calculateSpeedPerPixel(metrics: DisplayMetrics): Float {
        // At 400 dpi this gives 1.25 ms per pixel.
        return 500f / metrics.densityDpi
    }
}
