package unnamed

import android.view.MotionEvent
import android.view.View

/**
 * Keeps a touch with the view that got it: its parents (the comment sheet) do not take it over as a
 * drag, so the text field scrolls and places its cursor. kind is the case of the original grab-bag;
 * the comment field's (1) is the only one called.
 */
class ConsumeTouchListener(private val kind: Int) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (kind == 1) v.parent?.requestDisallowInterceptTouchEvent(event.actionMasked != MotionEvent.ACTION_UP)
        return false
    }
}
