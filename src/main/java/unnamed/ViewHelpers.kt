package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object ViewHelpers {

    /** The layout inflated with parent's context, under root and attached to it when asked. */
    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    /** dp in pixels at the density of the view's context (the name says which the view gives). */
    @JvmStatic
    fun contextDp(view: View, name: String, dp: Int): Int = view.context.dpToPx(dp)

    /** Makes the view visible. */
    @JvmStatic
    fun show(view: View) {
        view.visibility = View.VISIBLE
    }
}
