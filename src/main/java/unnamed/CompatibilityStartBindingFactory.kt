/*
 * Builds the start screen's view binding by inflating one layout and then finding each child view
 * in a fixed order inside a labeled run block. The id variable is updated before each lookup, and
 * any miss breaks out of the block. The code after the block then turns the id that failed into a
 * resource name for the exception. Some views are only checked for presence and never passed to
 * the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.recyclerview.widget.RecyclerView

import androidx.viewbinding.ViewBindings
import com.airbnb.lottie.LottieAnimationView

import genesis.nebula.R
import genesis.nebula.module.toolbar.ToolbarMenu

/**
 * Inflates the compatibility start layout and binds its views, throwing when a required view is missing.
 */
object CompatibilityStartBindingFactory :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentCompatibilityStartBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentCompatibilityStartBinding {
        // The layout is always inflated unattached and then added by hand, so when attachToParent
        // is true and parent is null, the !! throws.
        val rootView = inflater.inflate(2131558564, parent, false)
        if (attachToParent) {
            parent!!.addView(rootView)
        }
        // This holds the id of the lookup in progress, so after an early exit it still names the
        // view that was missing.
        var id = 2131361996
        // return@missingId leaves only this block, never invoke, so control falls through to the
        // throw below.
        run missingId@{
            // This view is required to exist, but it is not kept in the binding.
            if (ViewBindings.findChildViewById<View>(rootView, id) as LottieAnimationView? == null) {
                return@missingId
            }

            id = 2131362000
            val icon = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: return@missingId

            id = 2131362332
            val iconLayout = ViewBindings.findChildViewById<View>(rootView, id) as FrameLayout? ?: return@missingId

            id = 2131362671
            if (ViewBindings.findChildViewById<View>(rootView, id) as Guideline? == null) {
                return@missingId
            }

            id = 2131363263
            val loadingLayoutView = ViewBindings.findChildViewById<View>(rootView, id) ?: return@missingId
            // The found view is an included layout, wrapped here by ToolbarLayout.bind into its
            // own binding that becomes loadingLayout.
            val loadingLayout = ToolbarLayout.bind(loadingLayoutView)

            id = 2131363292
            val avatar = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: return@missingId

            id = 2131363295
            if (ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? == null) {
                return@missingId
            }

            id = 2131363325
            if (ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? == null) {
                return@missingId
            }

            id = 2131363466
            val reportRv = ViewBindings.findChildViewById<View>(rootView, id) as RecyclerView? ?: return@missingId

            id = 2131363803
            val title = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? ?: return@missingId

            id = R.id.title
            if (ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? == null) {
                return@missingId
            }

            id = R.id.toolbar
            val toolbar = ViewBindings.findChildViewById<View>(rootView, id) as ToolbarMenu? ?: return@missingId

            id = 2131364027
            val userZodiacIv = ViewBindings.findChildViewById<View>(rootView, id) as AppCompatImageView? ?: return@missingId

            id = 2131364088
            if (ViewBindings.findChildViewById<View>(rootView, id) as AppCompatTextView? == null) {
                return@missingId
            }

            // This is reached only when every lookup succeeded. The root cast throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return FragmentCompatibilityStartBinding(
                rootView as ConstraintLayout, icon, iconLayout, loadingLayout, avatar,
                reportRv, title, toolbar, userZodiacIv
            )
        }
        // This runs only after a lookup failed, and it turns the remembered id into a readable
        // name for the error.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
