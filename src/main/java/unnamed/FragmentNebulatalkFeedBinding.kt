/*
 * Inflates the community feed page and binds the tag list, empty icon, pull-to-refresh layout,
 * post list, loading text, scroll-to-top container and button, and progress view to its
 * FrameLayout root. Each lookup goes through a find that throws a NullPointerException with the
 * resource name when the id is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/**
 * The view binding of layout fragment_nebulatalk_feed, the feed page of the community tab.
 */
class FragmentNebulatalkFeedBinding(
    private val rootView: FrameLayout,
    val tagsRecyclerView: RecyclerView,
    val emptyIcon: AppCompatImageView,
    val refreshLayout: SwipeRefreshLayout,
    val recyclerView: RecyclerView,
    val loadingText: TextView,
    val scrollTopContainer: FrameLayout,
    val scrollTopButton: AppCompatImageButton,
    val progressView: LoadingView,
) : ViewBinding {

    override fun getRoot(): FrameLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNebulatalkFeedBinding {
            // Passing parent with false lets the parent shape the layout params while the attach
            // stays under the flag below.
            val root = inflater.inflate(R.layout.fragment_nebulatalk_feed, parent, false)
            if (attachToParent) parent?.addView(root)
            // Each lookup's type comes from the constructor parameter it fills, so no cast is
            // written per view.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(root, id)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
            return FragmentNebulatalkFeedBinding(
                root as FrameLayout, find(R.id.tagsRecyclerView), find(R.id.emptyIcon), find(R.id.refreshLayout),
                find(R.id.recyclerView), find(R.id.loadingText), find(R.id.scrollTopContainer), find(R.id.scrollTopButton),
                find(R.id.progressView),
            )
        }
    }
}
