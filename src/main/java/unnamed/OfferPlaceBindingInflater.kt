/*
 * Inflates the place onboarding layout and builds its binding by looking up five required children
 * in turn: toggle buttons, a button, the place edit view, a guideline and a text view. The nested
 * checks run in that order, and each step updates id to the next child before looking it up. The
 * first missing child therefore stops the chain, and its resource name goes into a
 * NullPointerException. The guideline is only checked, not kept in the binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import genesis.nebula.R
import genesis.nebula.module.common.view.input.FullCoverEditView
import genesis.nebula.module.common.view.toggle.ToggleButtons

object OfferPlaceBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, FragmentAstrologerOfferOnboardingPlaceBinding> {
    override fun invoke(
        p1: LayoutInflater,
        p2: ViewGroup?,
        p3: Boolean
    ): FragmentAstrologerOfferOnboardingPlaceBinding {
        val view: View = p1.inflate(R.layout.fragment_astrologer_offer_onboarding_place, p2, false)
        // Inflates without attaching, then adds the view only when p3 is true; p3 true with a null
        // p2 throws.
        if (p3) p2!!.addView(view)

        // Holds the id of the first required child that is missing
        var id = 2131362632
        val toggleButtons = ViewBindings.findChildViewById<View>(view, 2131362632) as ToggleButtons?
        if (toggleButtons != null) {
            id = 2131363174
            val button = ViewBindings.findChildViewById<View>(view, 2131363174) as AppCompatButton?
            if (button != null) {
                id = 2131363318
                val editView = ViewBindings.findChildViewById<View>(view, 2131363318) as FullCoverEditView?
                if (editView != null) {
                    id = 2131363319
                    if (ViewBindings.findChildViewById<View>(view, 2131363319) as Guideline? != null) {
                        id = 2131363978
                        val textView = ViewBindings.findChildViewById<View>(view, 2131363978) as AppCompatTextView?
                        if (textView != null) {
                            // The root cast expects the layout's top view to be a
                            // ConstraintLayout.
                            return FragmentAstrologerOfferOnboardingPlaceBinding(
                                view as ConstraintLayout,
                                toggleButtons,
                                button,
                                editView,
                                textView
                            )
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id then holds that child's id.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
