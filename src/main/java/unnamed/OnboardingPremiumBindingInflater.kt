/*
 * Inflates the premium onboarding layout and binds its required children into an
 * OnboardingPremiumBinding. The children are looked up in a fixed order, each lookup nested inside
 * the previous success, and missingId moves forward before each lookup. A missing child ends in a
 * NullPointerException naming the first id not found. A child of the wrong type, or a root that is
 * not a ConstraintLayout, fails its cast instead.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings

object OnboardingPremiumBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> OnboardingPremiumBinding {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean,
    ): OnboardingPremiumBinding {
        // Inflating with attach set to false and adding the view by hand keeps the layout root as
        // the returned view. When attachToParent is true, parent must be non-null or parent!!
        // throws.
        val view = inflater.inflate(2131558617, parent, false)
        if (attachToParent) {
            parent!!.addView(view)
        }
        // id of the first required child that could not be found
        var missingId = 2131363350
        val premiumBodyContainer = ViewBindings.findChildViewById<View>(view, 2131363350) as FrameLayout?
        if (premiumBodyContainer != null) {
            missingId = 2131363356
            val imageView = ViewBindings.findChildViewById<View>(view, 2131363356) as AppCompatImageView?
            if (imageView != null) {
                missingId = 2131363369
                val actionButton = ViewBindings.findChildViewById<View>(view, 2131363369) as AppCompatButton?
                if (actionButton != null) {
                    missingId = 2131363371
                    val termsTextView = ViewBindings.findChildViewById<View>(view, 2131363371) as AppCompatTextView?
                    if (termsTextView != null) {
                        missingId = 2131363373
                        // This child must exist, but it is not kept in the binding.
                        if (ViewBindings.findChildViewById<View>(view, 2131363373) as AppCompatTextView? != null) {
                            missingId = 2131363542
                            val secondaryButton = ViewBindings.findChildViewById<View>(view, 2131363542) as AppCompatButton?
                            if (secondaryButton != null) {
                                missingId = 2131363703
                                val closeButton = ViewBindings.findChildViewById<View>(view, 2131363703) as AppCompatButton?
                                if (closeButton != null) {
                                    return OnboardingPremiumBinding(
                                        view as ConstraintLayout,
                                        premiumBodyContainer,
                                        imageView,
                                        actionButton,
                                        termsTextView,
                                        secondaryButton,
                                        closeButton
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if the container, image and action button are found but termsTextView is
        // not, missingId still holds the terms id, and that id's resource name goes into the
        // message.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
