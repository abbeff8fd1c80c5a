/*
 * Holds the follow-us page's views and builds them from a LayoutInflater. inflate makes the
 * layout, attaches it when asked, then looks up the toolbar and the list by id, failing fast when
 * either is absent.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

/** The binding of fragment_follow_us: the social networks' list under a toolbar. */
class FollowUsBinding(
    private val rootView: ConstraintLayout,
    val toolbar: FooterBinding,
    val recyclerView: RecyclerView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FollowUsBinding {
            val view = inflater.inflate(R.layout.fragment_follow_us, parent, false)
            // The layout is inflated unattached and only then added, so parent must be non-null
            // whenever attachToParent is true, or the !! throws.
            if (attachToParent) parent!!.addView(view)
            // A missing id throws with its resource name instead of yielding null, so a layout
            // without toolbar or recyclerView fails here rather than later.
            fun <T : View> find(id: Int): T = ViewBindings.findChildViewById(view, id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
            return FollowUsBinding(view as ConstraintLayout, FooterBinding.bind(find(R.id.toolbar)), find(R.id.recyclerView))
        }
    }
}
