/*
 * Holds the place page's views: a toggle button group, the place input, a title and a continue
 * button. It only stores the views its builder passes in; getRoot returns the ConstraintLayout
 * holding them.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.input.FullCoverEditView
import genesis.nebula.module.common.view.toggle.ToggleButtons

/** The binding of fragment_astrologer_offer_onboarding_place (the offer onboarding's place page). */
class FragmentAstrologerOfferOnboardingPlaceBinding(
    private val rootView: ConstraintLayout,
    val toggleButtons: ToggleButtons,
    val continueButton: AppCompatButton,
    val placeEditView: FullCoverEditView,
    val titleView: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
