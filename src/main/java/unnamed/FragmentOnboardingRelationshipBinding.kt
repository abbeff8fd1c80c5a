/*
 * Holds the onboarding relationship page's views, a title and a grid of option buttons, under a
 * ConstraintLayout root that getRoot hands back; nothing here inflates them.
 */
package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.onboarding.newone.view.optionlistview.OptionButtonGridView

/** The view binding of layout fragment_onboarding_relationship (the onboarding's relationship page). */
class FragmentOnboardingRelationshipBinding(
    val titleView: AppCompatTextView,
    private val rootView: ConstraintLayout,
    val optionGrid: OptionButtonGridView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
