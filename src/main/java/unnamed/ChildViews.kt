package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** Looks up a view's child by id for a hand-made binding; null when the layout has none. */
object ChildViews {
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)
}
