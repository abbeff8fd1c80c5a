/*
 * Binds the empty state by looking up its title and button under a given view; if either is not
 * found, bind fails with a NullPointerException naming that id.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of the rooms list's empty state: its title and its action button. */
class RoomsEmptyStateBinding(
    private val rootView: View,
    val titleView: AppCompatTextView,
    val actionButton: AppCompatButton,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): RoomsEmptyStateBinding {
            // Because it returns Nothing, missing can follow the elvis operator, so title and
            // action are typed non-null.
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            val title = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.titleView) ?: missing(R.id.titleView)
            val action = ViewBindings.findChildViewById<AppCompatButton>(view, R.id.actionButton) ?: missing(R.id.actionButton)
            // The view passed in becomes the root as it is, with no cast to a layout type.
            return RoomsEmptyStateBinding(view, title, action)
        }
    }
}
