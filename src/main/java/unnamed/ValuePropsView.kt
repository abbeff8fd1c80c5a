package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * The contracts of the compatibility value screen (CompatibilityValuePropsFragment): what its
 * presenter shows on it (the button's action, the carousel's pictures), the presenter it hands
 * its life, its button and back presses to, and the router (CompatibilityValuePropsRouter) the
 * presenter leads on through.
 */
interface ValuePropsView {
    fun onDismiss()
    fun onSelectionChanged(items: List<String>)
}

/** The value screen's router: the partner's report in the flow it stands in, or the screen closed. */
interface CompatibilityValuePropsNavigator : FragmentHelperContract {
    fun showData(navigation: ReportSubject)
    fun reset()
}

interface ValuePresenter<V> {
    fun bindView(view: V, arguments: Bundle?)
    fun unbindView()

    /** Back pressed on the screen. */
    fun showRetry()

    /** The screen's button. */
    fun showAction()
}

/** The adapter position of the view the snap helper settles on; NO_POSITION when none. */
fun RecyclerView.getSnapPosition(snapHelper: SnapHelper): Int {
    val snapView = layoutManager?.let { snapHelper.findSnapView(it) } ?: return RecyclerView.NO_POSITION
    return getChildAdapterPosition(snapView)
}

/**
 * A touch on the value screen's carousel: the automatic scrolling stops while a finger is down
 * and starts again when it lifts. The touch itself goes on to the carousel.
 */
class ViewTouchListener(private val fragment: CompatibilityValuePropsFragment, private val type: Int) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> fragment.pauseAutoScroll()
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> fragment.resumeAutoScroll()
        }
        return false
    }
}
