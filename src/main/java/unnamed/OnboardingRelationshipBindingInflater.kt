/*
 * Builds the relationship page's binding from a fresh inflation. The view joins the parent only on
 * request, then the title and the option grid are found by id in that order.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.module.onboarding.newone.view.optionlistview.OptionButtonGridView

// Inflates the relationship onboarding layout and fails with the missing view's resource name
internal object OnboardingRelationshipBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentOnboardingRelationshipBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentOnboardingRelationshipBinding {
        // Inflated unattached so the parent's layout params apply, with the add left to the flag;
        // attachToParent with a null parent throws.
        val view = inflater.inflate(2131558618, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id tracks the lookup under way, so the exception names the first view not found; with
        // both found it is never read.
        var id = 2131363243
        val titleView = ViewBindings.findChildViewById<View>(view, 2131363243) as AppCompatTextView?
        if (titleView != null) {
            id = 2131363444
            val optionGrid = ViewBindings.findChildViewById<View>(view, 2131363444) as OptionButtonGridView?
            if (optionGrid != null) {
                return FragmentOnboardingRelationshipBinding(titleView, view as ConstraintLayout, optionGrid)
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
