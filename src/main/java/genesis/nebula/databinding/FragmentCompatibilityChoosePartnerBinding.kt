/*
 * Holds the partner picker's views and builds them from the layout. inflate inflates the layout
 * without attaching it, and attaches it to parent only when asked. It then looks up every child by
 * id and wraps the toolbar's three views and the retry layout in small holder classes. Any id that
 * is not found stops construction with a NullPointerException naming the resource, so each listed
 * view must exist in the layout.
 */
package genesis.nebula.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The views of fragment_compatibility_choose_partner (the partner picker), in the form the
 * view-binding generator writes: its toolbar, the friends to choose from or the empty state, the
 * buttons that add a partner or invite one, and the retry layout.
 */
class FragmentCompatibilityChoosePartnerBinding(
    private val rootView: ConstraintLayout,
    val toolbar: Toolbar,
    val emptyGroup: Group,
    val friendsGroup: Group,
    val rvItems: RecyclerView,
    val additionalButton: AppCompatButton,
    val btnNext: AppCompatButton,
    val layoutRetry: LayoutRetry,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    class Toolbar(val root: FrameLayout, val toolbarBack: AppCompatImageButton, val toolbarTitle: AppCompatTextView)

    class LayoutRetry(val root: View)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentCompatibilityChoosePartnerBinding {
            // Passing parent with false lets it supply layout params, while attaching is left to
            // the next line.
            val view = inflater.inflate(R.layout.fragment_compatibility_choose_partner, parent, false)
            if (attachToParent) parent?.addView(view)
            // The result type comes from the constructor parameter that each call fills.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // The layout's root must be a ConstraintLayout, or this cast throws.
            return FragmentCompatibilityChoosePartnerBinding(
                view as ConstraintLayout,
                Toolbar(find(R.id.toolbar), find(R.id.toolbarBack), find(R.id.toolbarTitle)),
                find(R.id.emptyGroup),
                find(R.id.friendsGroup),
                find(R.id.rvItems),
                find(R.id.additionalButton),
                find(R.id.btnNext),
                LayoutRetry(find(R.id.layoutRetry)),
            )
        }
    }
}
