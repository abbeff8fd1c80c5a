/*
 * Carries the premium onboarding page's views, found elsewhere and passed in ready, under a
 * ConstraintLayout root that getRoot returns as ViewBinding requires; the binding itself does no
 * lookup or inflation.
 */
package unnamed

import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The onboarding's premium page's views (fragment_onboarding_premium), as OnboardingPremiumBindingInflater finds them. */
class OnboardingPremiumBinding(
    private val rootView: ConstraintLayout,
    val premiumBodyContainer: FrameLayout,
    val imageView: AppCompatImageView,
    val actionButton: AppCompatButton,
    val termsTextView: AppCompatTextView,
    val secondaryButton: AppCompatButton,
    val closeButton: AppCompatButton,
) : ViewBinding {
    override fun getRoot() = rootView
}
