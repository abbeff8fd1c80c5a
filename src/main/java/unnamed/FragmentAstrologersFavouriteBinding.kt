/*
 * Holds the favourite astrologers screen's views and builds them from a LayoutInflater. inflate
 * makes the layout, attaches it when asked, then finds every view by id from the screen's root,
 * including the empty state's five views, which are looked up across the whole layout rather than
 * inside emptyStateRoot.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/** The view binding of layout fragment_astrologers_favourite. */
class FragmentAstrologersFavouriteBinding(
    private val rootView: ConstraintLayout,
    val background: AppCompatImageView,
    val toolbar: ToolbarBinding,
    val astrologers: RecyclerView,
    val loader: LoadingView,
    val emptyStateView: EmptyState,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView

    /** The empty state: its picture, title, action button and the anchor the title sits on. */
    class EmptyState(
        val root: ConstraintLayout,
        val imageView: AppCompatImageView,
        val titleView: TextView,
        val action: AppCompatButton,
        val anchorView: View,
    )

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentAstrologersFavouriteBinding {
            val view = inflater.inflate(R.layout.fragment_astrologers_favourite, parent, false)
            // Attached by hand after an unattached inflate; attachToParent with a null parent
            // throws through !!.
            if (attachToParent) parent!!.addView(view)
            // Any missing id throws with its resource name, so the layout must define all nine ids
            // used below.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            // Field names and ids differ in places: loader comes from loadingView, and the empty
            // state's fields from emptyStateRoot, emptyStateIcon, emptyStateText, actionButton and
            // anchorView.
            return FragmentAstrologersFavouriteBinding(
                view as ConstraintLayout, find(R.id.background), ToolbarBinding.bind(find(R.id.toolbar)),
                find(R.id.astrologers), find(R.id.loadingView),
                EmptyState(find(R.id.emptyStateRoot), find(R.id.emptyStateIcon), find(R.id.emptyStateText), find(R.id.actionButton), find(R.id.anchorView)),
            )
        }
    }
}
