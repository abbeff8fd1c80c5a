/*
 * Holds the information page's image, main and skip buttons, description and title under a
 * ConstraintLayout root, all handed in by the caller, since nothing here inflates or finds views.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The view binding of layout fragment_onboarding_about (the onboarding's information pages). */
class FragmentOnboardingAboutBinding(
    private val rootView: ConstraintLayout,
    val image: AppCompatImageView,
    val button: AppCompatButton,
    val skipButton: AppCompatButton,
    val description: AppCompatTextView,
    val title: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
