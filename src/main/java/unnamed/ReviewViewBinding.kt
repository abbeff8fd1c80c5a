package unnamed

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** A review row of the onboarding's reviews list (item_onboarding_review), as OnboardingReviewAdapter finds its views. */
class ReviewViewBinding(
    private val rootView: ConstraintLayout,
    val date: AppCompatTextView,
    val description: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot() = rootView
}
