package unnamed

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.slidingpanelayout.widget.SlidingPaneLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R

/**
 * The view binding of a community topic's screen: its background, back button and title, the topic
 * (or a comment's replies) in the content container, and the sliding sheet of the comment field with
 * the field's collapsed search line.
 */
class FragmentNebulatalkNavigationBinding(
    private val rootView: CoordinatorLayout,
    val nebulatalkBackground: AppCompatImageView,
    val backButtonNebulatalk: AppCompatImageButton,
    val nebulatalkTitle: FrameLayout,
    val searchInput: TextView,
    val bottomSheetBackgroundView: AppCompatTextView,
    val contentContainer: FrameLayout,
    val bottomSheet: SlidingPaneLayout,
) : ViewBinding {
    override fun getRoot(): View = rootView
}

/** The view binding of the comment field's search line. */
class LayoutSearchNebulalkBinding(private val rootView: View, val searchEditText: EditText) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun bind(view: View): LayoutSearchNebulalkBinding = LayoutSearchNebulalkBinding(
            view,
            view.findViewById(R.id.searchEditText)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.searchEditText)),
        )
    }
}
