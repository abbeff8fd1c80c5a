package unnamed

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of onboarding_card_view: the grey background, halo, card image, subtitle and title. */
class OnboardingCardViewBinding(
    private val rootView: ConstraintLayout,
    val backgroundGrey: View,
    val oreolImage: AppCompatImageView,
    val cardImage: AppCompatImageView,
    val subtitle: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {

    override fun getRoot(): ConstraintLayout = rootView
}
