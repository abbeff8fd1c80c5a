/*
 * Builds the view binding for the notifications onboarding layout. The object is a function of
 * (inflater, parent, attach), which lets it be passed to BindingFragment as the inflater. It
 * inflates the layout and attaches it to the parent only on request. It then looks up each
 * required child by id, throws on the first one missing, and wraps the found views and the root in
 * FragmentEnableNotificationsOnboardingBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

object NotificationsInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnableNotificationsOnboardingBinding {
    /**
     * Nothing is cached, so every call inflates a new view tree.
     */
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): FragmentEnableNotificationsOnboardingBinding {
        // These casts only restate the declared parameter types and cannot fail.
        val layoutInflater = p1 as LayoutInflater
        val viewGroup = p2 as ViewGroup?
        val booleanValue = p3 as Boolean
        // The view is inflated with attachToRoot false, so the parent's layout params apply and
        // the returned view is the layout root, not the parent. Attaching is then done by hand
        // below.
        val root = layoutInflater.inflate(R.layout.fragment_enable_notifications_onboarding, viewGroup, false)
        if (booleanValue) {
            // If attaching is requested with a null parent, the !! throws a NullPointerException.
            viewGroup!!.addView(root)
        }
        // findChildViewById searches only under root. The first missing view, in the order
        // actionButton, description, icon, titleImage, skipButton, title, stops inflation. The
        // exception message includes the full resource name from getResourceName.
        val actionButton: AppCompatButton? = ViewBindings.findChildViewById(root, R.id.actionButton)
        if (actionButton == null) {
            val id = R.id.actionButton
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        val descriptionText: AppCompatTextView? = ViewBindings.findChildViewById(root, R.id.description)
        if (descriptionText == null) {
            val id = R.id.description
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        val icon: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.icon)
        if (icon == null) {
            val id = R.id.icon
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        val titleImage: AppCompatImageView? = ViewBindings.findChildViewById(root, R.id.titleImage)
        if (titleImage == null) {
            val id = R.id.titleImage
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        val skipButton: AppCompatTextView? = ViewBindings.findChildViewById(root, R.id.skipButton)
        if (skipButton == null) {
            val id = R.id.skipButton
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        val title: AppCompatTextView? = ViewBindings.findChildViewById(root, R.id.title)
        if (title == null) {
            val id = R.id.title
            throw NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id))
        }
        // The arguments are passed in the order actionButton, titleImage, descriptionText,
        // skipButton, root. The cast throws ClassCastException if the layout's root is not a
        // ConstraintLayout.
        return FragmentEnableNotificationsOnboardingBinding(actionButton, titleImage, descriptionText, skipButton, root as ConstraintLayout)
    }

}
