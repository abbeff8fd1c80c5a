/*
 * Holds the views of the onboarding screen's layout under a ConstraintLayout root; the toolbar is
 * a nested FooterBinding rather than a view, so its own views are reached through it.
 */
package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.HorizontalProgress
import genesis.nebula.module.common.view.pageindicator.PageIndicatorLayout

/**
 * The binding of fragment_onboarding (see OnboardingBindingInflater and OnboardingFragment).
 */
class OnboardingBinding(
    private val rootView: ConstraintLayout,
    val backgroundImage: AppCompatImageView,
    val onboardingContent: FrameLayout,
    val onboardingProgress: HorizontalProgress,
    val onboardingLayout: ConstraintLayout,
    val onboardingToolbar: FooterBinding,
    val pageIndicatorLayout: PageIndicatorLayout,
) : ViewBinding {
    /**
     * Returns the root as a ConstraintLayout, narrowing ViewBinding's View type.
     */
    override fun getRoot(): ConstraintLayout = rootView
}
