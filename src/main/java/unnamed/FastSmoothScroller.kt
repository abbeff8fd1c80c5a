/*
 * A smooth scroller that gives every scroll step the same 200 ms duration.
 */
package unnamed

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class FastSmoothScroller(context: Context) : LinearSmoothScroller(context) {

    /**
     * The time is fixed no matter how many pixels dx covers.
     */
    override fun calculateTimeForScrolling(dx: Int): Int {
        return 200
    }
}
