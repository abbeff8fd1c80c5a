/*
 * Inflates the age-restriction layout and builds its binding by looking up four required child
 * views, failing at once if any is absent. The lookups are nested, so the first missing view
 * decides which ID ends up in the error message. The loader view is further wrapped in its own
 * ToolbarBinding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

object AgeRestrictionBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> FragmentAgeRestrictionBinding {

    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): FragmentAgeRestrictionBinding {
        // Inflated without attaching so that the layout's own root, not the parent, is returned
        // and can be used as the binding root.
        val root = inflater.inflate(R.layout.fragment_age_restriction, parent, false)
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent!!.addView(root)
        }
        // Set by whichever lookup fails first and read only after all nested branches fall
        // through.
        val missingId: Int
        val fragmentContainer = ViewBindings.findChildViewById<FrameLayout?>(root, R.id.ageRestrictionContainer)
        if (fragmentContainer == null) {
            missingId = R.id.ageRestrictionContainer
        } else {
            val loader = ViewBindings.findChildViewById<View?>(root, R.id.ageRestrictionLoader)
            if (loader == null) {
                missingId = R.id.ageRestrictionLoader
            } else {
                val loaderBinding = ToolbarBinding.bind(loader)
                val contentFrame = ViewBindings.findChildViewById<FrameLayout?>(root, R.id.ageRestrictionContent)
                if (contentFrame == null) {
                    missingId = R.id.ageRestrictionContent
                } else {
                    val backgroundImage = ViewBindings.findChildViewById<AppCompatImageView?>(root, R.id.backgroundImage)
                    if (backgroundImage == null) {
                        missingId = R.id.backgroundImage
                    } else {
                        // The cast throws ClassCastException if the layout's root element is not a
                        // ConstraintLayout.
                        return FragmentAgeRestrictionBinding(
                            root as ConstraintLayout,
                            fragmentContainer,
                            loaderBinding,
                            contentFrame,
                            backgroundImage
                        )
                    }
                }
            }
        }
        // Turns the numeric ID into its resource name so the error names the missing view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
