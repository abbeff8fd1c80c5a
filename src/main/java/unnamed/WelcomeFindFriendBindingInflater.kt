/*
 * Builds the welcome find-friend binding from a LayoutInflater, an optional parent and an attach
 * flag, matching the (LayoutInflater, ViewGroup?, Boolean) function shape. It inflates the layout
 * and adds it to the parent if asked. It then looks up each required child by id, in order, and
 * turns two included views into their own bindings through ToolbarLayout.bind and
 * ToolbarContainer.bind. The results go into WelcomeFindFriendBinding's constructor. The first
 * missing child stops the whole build with a NullPointerException naming its resource.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings

// Inflates the welcome screen layout and binds its required child views
object WelcomeFindFriendBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, WelcomeFindFriendBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ): WelcomeFindFriendBinding {
        // Passing the parent without attaching lets the inflater build layout params from the
        // parent. Attaching is done separately below.
        val view = inflater.inflate(2131558660, viewGroup, false)
        if (attach) {
            // If attach is true and the parent is null, the !! throws a NullPointerException.
            viewGroup!!.addView(view)
        }
        // Each lookup casts to the expected widget type, so a child of another class throws a
        // ClassCastException. A missing child throws the NullPointerException with the id's
        // resource name.
        val findViewById = ViewBindings.findChildViewById<View>(view, 2131362145) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362145)
            )
        val findViewById1 = ViewBindings.findChildViewById<View>(view, 2131362402) as AppCompatButton?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362402)
            )
        val findViewById2 = ViewBindings.findChildViewById<View>(view, 2131362673) as Guideline?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362673)
            )
        val findViewById3 = ViewBindings.findChildViewById<View>(view, 2131362850) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131362850)
            )
        val findViewById4 = ViewBindings.findChildViewById<View>(view, 2131363263)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363263)
            )
        // ToolbarLayout.bind binds the included view's own children, and its result fills the
        // binding's overlayLoader.
        val allRequired = ToolbarLayout.bind(findViewById4)
        val findViewById5 = ViewBindings.findChildViewById<View>(view, 2131363460) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363460)
            )
        val findViewById6 = ViewBindings.findChildViewById<View>(view, 2131363803) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131363803)
            )
        val findViewById7 = ViewBindings.findChildViewById<View>(view, com.appsflyer.R.id.title) as AppCompatTextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(
                    com.appsflyer.R.id.title
                )
            )
        val findViewById8 =
            ViewBindings.findChildViewById<View>(view, com.ironsource.sdk.mediation.R.id.toolbar)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(
                        com.ironsource.sdk.mediation.R.id.toolbar
                    )
                )
        // ToolbarContainer.bind needs a title child inside the toolbar and throws the same
        // NullPointerException when it is absent.
        val bind = ToolbarContainer.bind(findViewById8)
        val findViewById9 = ViewBindings.findChildViewById<View>(view, 2131364006) as AppCompatImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(2131364006)
            )
        // The root must be a ConstraintLayout or the cast throws. The arguments follow the
        // constructor's order: for example, findViewById3 becomes countText and findViewById7
        // becomes colorText.
        return WelcomeFindFriendBinding(
            view as ConstraintLayout,
            findViewById,
            findViewById1,
            findViewById3,
            allRequired,
            findViewById5,
            findViewById6,
            findViewById7,
            bind,
            findViewById9
        )
    }
}
