/*
 * Ties layout view_toolbar's root to its back button and title; bind finds each child by id and
 * throws NullPointerException naming the missing id's resource.
 */
package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of layout view_toolbar, a screen's top bar: back button and title. */
class ToolbarBinding(
    private val rootView: View,
    val backButton: AppCompatImageButton,
    val toolbarTitle: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarBinding {
            // T is inferred from the constructor parameter each call fills, so a view of another
            // class fails with a cast error, not this exception.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return ToolbarBinding(view, find(R.id.backButton), find(R.id.toolbarTitle))
        }
    }
}
