/*
 * A plain binding for the comments page: the list, its empty text, the loading view and the
 * pull-to-refresh wrapper around them.
 */
package unnamed

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LoadingView

/** A topic's comments page (fragment_comments), built by FragmentBindingFactory. */
class CommentsBinding(
    private val rootView: FrameLayout,
    val recyclerView: RecyclerView,
    val emptyView: TextView,
    val loadingView: LoadingView,
    val swipeRefresh: SwipeRefreshLayout,
) : ViewBinding {
    /**
     * Returns the FrameLayout root, inside which the list, the empty text and the loading view are
     * laid out.
     */
    override fun getRoot(): View = rootView
}
