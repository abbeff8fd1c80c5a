/*
 * Inflates the replies layout and binds its four required children (recycler, loading view, swipe
 * refresh and toolbar) into a RepliesBinding. Lookups run in a nested order, and missingId always
 * holds the id currently being looked up, so the failure message names the first missing view.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings.findChildViewById
import genesis.nebula.R
import genesis.nebula.module.common.view.LoadingView
import unnamed.FragmentNebulatalkPostBinding.ToolbarBinding

internal object RepliesBindingInflater : (LayoutInflater, @JvmSuppressWildcards ViewGroup?, @JvmSuppressWildcards Boolean) -> RepliesBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): RepliesBinding {
        // The layout is always inflated unattached and added by hand; with attachToParent true,
        // parent must be non-null or `!!` throws.
        val rootView = inflater.inflate(2131558604, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // Updated before each lookup so it always names the view being searched for.
        var missingId = 2131362372
        val recycler = findChildViewById<View>(rootView, 2131362372) as RecyclerView?
        if (recycler != null) {
            missingId = 2131362895
            val loading = findChildViewById<View>(rootView, 2131362895) as LoadingView?
            if (loading != null) {
                missingId = 2131363820
                val refresh = findChildViewById<View>(rootView, 2131363820) as SwipeRefreshLayout?
                if (refresh != null) {
                    missingId = R.id.toolbar
                    val findViewWithTag: View? = findChildViewById<View>(rootView, R.id.toolbar)
                    if (findViewWithTag != null) {
                        // The root view must be a ConstraintLayout, or the cast throws.
                        return RepliesBinding(
                            rootView as ConstraintLayout,
                            recycler,
                            loading,
                            refresh,
                            ToolbarBinding.bind(findViewWithTag)
                        )
                    }
                }
            }
        }
        // Example: the recycler is found but the loading view is absent, so missingId still holds
        // the loading view's id and its resource name appears in the exception.
        val missingResourceFull = rootView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(missingResourceFull))
    }
}
