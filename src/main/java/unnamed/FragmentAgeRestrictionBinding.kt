/*
 * Holds the age-restriction page's views: a container and a content frame, a background image, and
 * a loader bound through its own ToolbarBinding; getRoot hands back the ConstraintLayout they live
 * in.
 */
package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout fragment_age_restriction, made by AgeRestrictionBindingInflater. */
class FragmentAgeRestrictionBinding(
    private val rootView: ConstraintLayout,
    val ageRestrictionContainer: FrameLayout,
    val ageRestrictionLoader: ToolbarBinding,
    val ageRestrictionContent: FrameLayout,
    val backgroundImage: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
