/*
 * Inflates the comments layout and builds a CommentsBinding from four required children, failing
 * with an exception when any of them is absent. Inflation never attaches directly; when
 * attachToParent is true the view is added to parent afterwards. The children are checked in a
 * fixed order: list, empty text, loading view, swipe refresh. The root must be a FrameLayout for
 * the final cast to succeed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import androidx.viewbinding.ViewBindings
import genesis.nebula.module.common.view.LoadingView

internal object FragmentBindingFactory : (LayoutInflater, ViewGroup?, Boolean) -> CommentsBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CommentsBinding {
        val view = inflater.inflate(2131558592, parent, false)
        if (attachToParent) {
            // Throws if attachToParent is true while parent is null.
            parent!!.addView(view)
        }
        // Each required child is looked up in turn; the first missing id is reported
        var missingId = 2131362372
        val recyclerView = ViewBindings.findChildViewById<View>(view, 2131362372) as RecyclerView?
        if (recyclerView != null) {
            missingId = 2131362516
            val emptyView = ViewBindings.findChildViewById<View>(view, 2131362516) as TextView?
            if (emptyView != null) {
                missingId = 2131362895
                val loadingView = ViewBindings.findChildViewById<View>(view, 2131362895) as LoadingView?
                if (loadingView != null) {
                    missingId = 2131363820
                    val swipeRefresh = ViewBindings.findChildViewById<View>(view, 2131363820) as SwipeRefreshLayout?
                    if (swipeRefresh != null) {
                        return CommentsBinding(view as FrameLayout, recyclerView, emptyView, loadingView, swipeRefresh)
                    }
                }
            }
        }
        // Turns missingId into its resource name; for example, if only the swipe-refresh child is
        // absent, the message names that id.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
