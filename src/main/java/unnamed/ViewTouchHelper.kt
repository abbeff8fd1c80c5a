/*
 * Holds a touch listener that keeps its two views only through weak references. On each ACTION_UP,
 * while both views are still alive, it passes the handler and both views to TouchActions.handle.
 * Every event is then forwarded to the listener found on the secondary view at construction, and
 * the result is false when none was found.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

object ViewTouchHelper {
    const val DEFAULT_CODE = 0

    class WeakTouchListener(
        val handler: TouchHandler,
        primaryView: View,
        secondaryView: View
    ) : View.OnTouchListener {
        val secondaryViewRef = WeakReference(secondaryView)
        val primaryViewRef = WeakReference(primaryView)
        val delegate = ListenerUtils.findTouchListener(secondaryView)
        val enabled: Boolean = true

        override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
            val primaryView = primaryViewRef.get()
            val secondaryView = secondaryViewRef.get()
            if (primaryView != null && secondaryView != null) {
                if (motionEvent.action == MotionEvent.ACTION_UP) {
                    TouchActions.handle(handler, primaryView, secondaryView)
                }
            }
            return delegate?.onTouch(view, motionEvent) ?: false
        }
    }
}
