package unnamed

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/**
 * The [TouchInterceptor] prevents the RecyclerView from receiving
 *  any touch events.
 */
class TouchInterceptor: RecyclerView.SimpleOnItemTouchListener() {

    /**
     * Returning true claims every gesture, so item views never get touches.
     */
    override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
        return true
    }

}
