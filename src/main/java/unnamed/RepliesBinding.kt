/*
 * Holds the views of the replies screen, with the toolbar kept as its own nested binding rather
 * than as a single view.
 */
package unnamed

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.LoadingView
import unnamed.FragmentNebulatalkPostBinding.ToolbarBinding

/** The view binding of layout fragment_replies, a comment's replies (RepliesFragment), built by RepliesBindingInflater. */
class RepliesBinding(
    private val rootView: ConstraintLayout,
    val recycler: RecyclerView,
    val loading: LoadingView,
    val refresh: SwipeRefreshLayout,
    val toolbar: ToolbarBinding,
) : ViewBinding {
    /**
     * The layout's top view, as ViewBinding requires.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
