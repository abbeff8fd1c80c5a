/*
 * Builds the balance screen's view binding. It inflates the layout, then looks up each required
 * child view in a fixed order. It returns a binding holding all of them, or throws an error naming
 * the first one not found. Being a function object, it can be passed where an inflate-style lambda
 * is expected, as ChatBalanceFragment does.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.astrologer.view.BalanceAnimationTextView

object ChatBalanceBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentChatBalanceBinding {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToRoot: Boolean): FragmentChatBalanceBinding {
        // The view is inflated unattached and added by hand only when asked, so when attachToRoot
        // is true the parent must be non-null or the !! throws.
        val view = inflater.inflate(2131558547, parent, false)
        if (attachToRoot) {
            parent!!.addView(view)
        }
        // Id of the view being looked up, reported if it is missing.
        var missingId = 2131362146
        val balance = ViewBindings.findChildViewById<View>(view, 2131362146) as BalanceAnimationTextView?
        if (balance != null) {
            missingId = 2131362332
            val container = ViewBindings.findChildViewById<View>(view, 2131362332) as FrameLayout?
            if (container != null) {
                missingId = 2131362350
                val closeBtn = ViewBindings.findChildViewById<View>(view, 2131362350) as AppCompatImageButton?
                if (closeBtn != null) {
                    missingId = 2131362418
                    val recyclerView = ViewBindings.findChildViewById<View>(view, 2131362418) as RecyclerView?
                    if (recyclerView != null) {
                        missingId = com.ironsource.sdk.mediation.R.id.toolbar
                        val toolbar = ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.toolbar)
                        if (toolbar != null) {
                            // The toolbar is a nested layout, so its own binding is built from the
                            // found view.
                            val toolbarBinding = ToolbarBinding.bind(toolbar)
                            return FragmentChatBalanceBinding(view as ConstraintLayout, balance, container, closeBtn, recyclerView, toolbarBinding)
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId then holds the id of that first failing
        // lookup.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
