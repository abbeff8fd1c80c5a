/*
 * Inflates the topics page and binds the refresh layout, topic list, empty text and loading view
 * under its FrameLayout root.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView

/** The community tab's topics page (fragment_nebulatalk_topics). */
class FragmentNebulatalkTopicsBinding(
    private val rootView: FrameLayout,
    val swipeToRefresh: SwipeRefreshLayout,
    val topics: RecyclerView,
    val emptyResult: TextView,
    val loading: LoadingView,
) : ViewBinding {

    /**
     * Typed as View, so callers need a cast to use it as the FrameLayout it holds.
     */
    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentNebulatalkTopicsBinding {
            val root = inflater.inflate(R.layout.fragment_nebulatalk_topics, parent, false)
            if (attachToParent) parent?.addView(root)
            // Unlike the ViewBindings lookup in other bindings here, plain findViewById also
            // matches the root itself and gives no resource name when an id is missing.
            return FragmentNebulatalkTopicsBinding(
                root as FrameLayout, root.findViewById(R.id.swipeToRefresh), root.findViewById(R.id.topics),
                root.findViewById(R.id.emptyResult), root.findViewById(R.id.loading),
            )
        }
    }
}
