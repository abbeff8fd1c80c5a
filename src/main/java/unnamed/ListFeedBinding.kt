/*
 * Binds layout item_feed_list from an inflater and fails fast when its heading or list view is
 * missing.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/**
 * The view binding of layout item_feed_list (a list block: its heading as a text block, then its
 * points), in the form the view-binding generator writes.
 */
class ListFeedBinding(
    private val rootView: LinearLayout,
    val listTitle: ArticleTextBinding,
    val list: RecyclerView,
) : ViewBinding {

    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        @JvmOverloads
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean = false): ListFeedBinding {
            // The layout is inflated with the parent but not attached, so the parent still sets
            // its layout params; it is attached only when attachToParent asks.
            val root = inflater.inflate(R.layout.item_feed_list, parent, false)
            if (attachToParent) parent?.addView(root)
            // A missing view throws NullPointerException with the resource name of the id it
            // lacked.
            val title = ViewBindings.findChildViewById<View>(root, R.id.listTitle)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.listTitle))
            val list = ViewBindings.findChildViewById<RecyclerView>(root, R.id.list)
                ?: throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(R.id.list))
            // The root is cast to LinearLayout, and the heading view is wrapped by
            // ArticleTextBinding.bind.
            return ListFeedBinding(root as LinearLayout, ArticleTextBinding.bind(title), list)
        }
    }
}
