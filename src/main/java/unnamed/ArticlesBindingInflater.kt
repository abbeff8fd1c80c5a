/*
 * Inflates the articles layout and wraps it in a FragmentArticlesBinding holding the root
 * ConstraintLayout, the recycler view and the loading view. If either child view is missing, it
 * throws a NullPointerException that names that view's resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.common.view.LoadingView

object ArticlesBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentArticlesBinding {
    override fun invoke(p0: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentArticlesBinding {
        val view = p0.inflate(2131558521, parent, false)
        // Inflation never attaches the view itself, so it is added here. The parent must be
        // non-null whenever attachToParent is true.
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the first required view that could not be found
        var id = 2131362061
        val recyclerView = ViewBindings.findChildViewById<View>(view, 2131362061) as RecyclerView?
        if (recyclerView != null) {
            id = 2131362895
            val loadingView = ViewBindings.findChildViewById<View>(view, 2131362895) as LoadingView?
            if (loadingView != null) {
                return FragmentArticlesBinding(view as ConstraintLayout, recyclerView, loadingView)
            }
        }
        // id still holds the last lookup tried, so the message names the recycler view if that
        // lookup failed and the loading view otherwise.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
