/*
 * Sets the scroll time per pixel to 100 divided by densityDpi; for example, 400 dpi gives 0.25 ms
 * per pixel.
 */
package unnamed

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class SmoothScroller(context: Context) : LinearSmoothScroller(context) {

    public override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return 100f / displayMetrics.densityDpi
    }
}
