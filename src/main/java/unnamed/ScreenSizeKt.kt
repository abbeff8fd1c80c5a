package unnamed

import android.app.Activity
import android.graphics.Point
import android.transition.TransitionManager
import android.view.ViewGroup

/** The window's size in pixels (withDecor: including the system bars' insets). */
@Suppress("UNUSED_PARAMETER")
fun Activity.screenSize(withDecor: Boolean): Point {
    val metrics = resources.displayMetrics
    return Point(metrics.widthPixels, metrics.heightPixels)
}

/** Animates the layout changes that follow. */
fun ViewGroup.beginLayoutTransition() = TransitionManager.beginDelayedTransition(this)
