package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/** Inflates a list row's layout from its parent's context, as the view-binding inflaters do. */
object ViewInflater {

    /** Two texts joined by a separator ("9.99 USD", "/", "per week"). */
    fun join(first: String, separator: String, second: String): String = first + separator + second

    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)

    /** The same, for callers that name the parent argument they check. */
    fun inflateChecked(parent: ViewGroup, name: String, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        inflate(parent, layoutId, root, attachToRoot)
}
