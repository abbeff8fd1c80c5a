/*
 * Binds an already inflated empty-state view by looking up its icon, text and progress children by
 * id.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The view binding of an astrologers list's empty state: its icon, text and progress. */
class EmptyStateBinding(
    private val rootView: View,
    val emptyStateIcon: AppCompatImageView,
    val emptyStateText: TextView,
    val progress: View,
) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): EmptyStateBinding {
            // Returns Nothing, so it can end each lookup's elvis branch; the exception names the
            // missing view's resource entry instead of its raw id number.
            fun missing(id: Int): Nothing =
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            val icon = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.emptyStateIcon) ?: missing(R.id.emptyStateIcon)
            val text = ViewBindings.findChildViewById<TextView>(view, R.id.emptyStateText) ?: missing(R.id.emptyStateText)
            val progress = ViewBindings.findChildViewById<View>(view, R.id.progress) ?: missing(R.id.progress)
            // The root is the passed view itself; bind inflates nothing.
            return EmptyStateBinding(view, icon, text, progress)
        }
    }
}
