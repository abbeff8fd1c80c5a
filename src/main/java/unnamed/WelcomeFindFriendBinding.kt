package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of fragment_welcome_find_friend (WelcomeFindFriendBindingInflater builds it):
 * the background, the action button, the count and colour texts, the overlay loader, the empty and
 * remove buttons, the toolbar and the friend's picture.
 */
class WelcomeFindFriendBinding(
    private val rootView: ConstraintLayout,
    val backgroundImage: AppCompatImageView,
    val actionButton: AppCompatButton,
    val countText: AppCompatTextView,
    val overlayLoader: ToolbarLayout,
    val emptyButton: AppCompatTextView,
    val removeButton: AppCompatTextView,
    val colorText: AppCompatTextView,
    val toolbar: ToolbarContainer,
    val avatar: AppCompatImageView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}

/** An included toolbar's binding: its root and its title. */
class ToolbarContainer(private val rootView: View, val title: AppCompatTextView) : ViewBinding {

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): ToolbarContainer = ToolbarContainer(
            view,
            ViewBindings.findChildViewById(view, R.id.title)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.title)),
        )
    }
}
