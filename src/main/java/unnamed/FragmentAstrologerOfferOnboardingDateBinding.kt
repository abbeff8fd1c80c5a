/*
 * Holds the date page's views: date, time and place inputs, a switch with its label and an info
 * text for the time, a title and a continue button. It looks nothing up; whoever builds it
 * supplies every view, and getRoot returns their ConstraintLayout.
 */
package unnamed

import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import genesis.nebula.module.common.view.input.FullCoverEditView

/** The binding of fragment_astrologer_offer_onboarding_date (the offer onboarding's date page). */
class FragmentAstrologerOfferOnboardingDateBinding(
    private val rootView: ConstraintLayout,
    val dateInput: FullCoverEditView,
    val timeSwitch: SwitchCompat,
    val timeSwitchLabel: TextView,
    val timeInfoText: TextView,
    val timeInput: FullCoverEditView,
    val placeInput: FullCoverEditView,
    val continueButton: AppCompatButton,
    val titleText: AppCompatTextView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
