package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline

/**
 * Builds FragmentStartBinding from fragment_start by finding each required view by id. A missing
 * view throws a NullPointerException naming that id's resource.
 */
object StartBindingInflater : TripleArgFunction<LayoutInflater, ViewGroup?, Boolean, FragmentStartBinding> {
    // Binds the fragment_start views, failing with the id of the first missing one.
    override fun apply(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentStartBinding {
        // Inflates without attaching so the layout's own root is returned. When attachToParent is
        // set, the root is added by hand, and container must then be non-null.
        val holder = inflater.inflate(R.layout.fragment_start, container, false)
        if (attachToParent) {
            container!!.addView(holder)
        }
        // missingId always holds the id currently being looked up, so the final throw names the
        // first lookup that failed.
        var missingId = R.id.background
        val background = BindingUtils.findChildViewById(R.id.background, holder) as AppCompatImageView?
        if (background != null) {
            // The root is cast only after the background is found. A root of another type throws
            // ClassCastException, not the missing-view error.
            val root = holder as ConstraintLayout
            missingId = R.id.text
            val text = BindingUtils.findChildViewById(R.id.text, holder) as AppCompatTextView?
            if (text != null) {
                missingId = R.id.stateBinding
                // The state section's children are searched inside stateView rather than the whole
                // layout. This matters because ids such as 2131363757 and 2131363761 are also
                // looked up in the button section.
                val stateView = BindingUtils.findChildViewById(R.id.stateBinding, holder)
                if (stateView != null) {
                    // stateMissingId tracks the current lookup inside the state section, and its
                    // error is resolved through stateView's resources.
                    var stateMissingId = 2131362649
                    val stateDivider = BindingUtils.findChildViewById(2131362649, stateView)
                    if (stateDivider != null) {
                        stateMissingId = com.appsflyer.R.id.image
                        val welcomeIcon = BindingUtils.findChildViewById(com.appsflyer.R.id.image, stateView) as AppCompatImageView?
                        if (welcomeIcon != null) {
                            stateMissingId = 2131362902
                            // This view must be present, but it is not stored in
                            // PartnerSectionBinding. The same applies to the views checked at 225
                            // and 227.
                            if ((BindingUtils.findChildViewById(2131362902, stateView) as AppCompatImageView?) != null) {
                                stateMissingId = 2131363104
                                val moonIcon = BindingUtils.findChildViewById(2131363104, stateView) as AppCompatImageView?
                                if (moonIcon != null) {
                                    stateMissingId = 2131363734
                                    val stateOverlay = BindingUtils.findChildViewById(2131363734, stateView)
                                    if (stateOverlay != null) {
                                        stateMissingId = 2131363757
                                        val button = BindingUtils.findChildViewById(2131363757, stateView) as AppCompatButton?
                                        if (button != null) {
                                            stateMissingId = 2131363761
                                            if ((BindingUtils.findChildViewById(2131363761, stateView) as AppCompatTextView?) != null) {
                                                stateMissingId = com.appsflyer.R.id.title
                                                if ((BindingUtils.findChildViewById(com.appsflyer.R.id.title, stateView) as AppCompatTextView?) != null) {
                                                    val stateBinding = PartnerSectionBinding(
                                                        stateView as ConstraintLayout, stateDivider, welcomeIcon,
                                                        moonIcon, stateOverlay, button
                                                    )
                                                    // The button section is searched only after the
                                                    // whole state section is found. If the section
                                                    // itself is absent, the error is thrown right here.
                                                    val buttonView = BindingUtils.findChildViewById(R.id.buttonBinding, holder)
                                                        ?: throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                holder.resources.getResourceName(R.id.buttonBinding)
                                                        )
                                                    // buttonMissingId tracks the button section in the
                                                    // same way. The Guideline is required but not kept.
                                                    var buttonMissingId = 2131362687
                                                    if ((BindingUtils.findChildViewById(2131362687, buttonView) as Guideline?) != null) {
                                                        buttonMissingId = 2131363618
                                                        val scroll = BindingUtils.findChildViewById(2131363618, buttonView) as ScrollView?
                                                        if (scroll != null) {
                                                            buttonMissingId = 2131363757
                                                            val joinButton = BindingUtils.findChildViewById(2131363757, buttonView) as AppCompatButton?
                                                            if (joinButton != null) {
                                                                buttonMissingId = 2131363761
                                                                val startJoin = BindingUtils.findChildViewById(2131363761, buttonView) as AppCompatTextView?
                                                                if (startJoin != null) {
                                                                    buttonMissingId = 2131363762
                                                                    val avatarContainer = BindingUtils.findChildViewById(2131363762, buttonView) as AppCompatImageView?
                                                                    if (avatarContainer != null) {
                                                                        buttonMissingId = 2131363763
                                                                        val avatar = BindingUtils.findChildViewById(2131363763, buttonView) as AppCompatImageView?
                                                                        if (avatar != null) {
                                                                            buttonMissingId = 2131363767
                                                                            val ratingBar = BindingUtils.findChildViewById(2131363767, buttonView) as AppCompatRatingBar?
                                                                            if (ratingBar != null) {
                                                                                buttonMissingId = 2131363771
                                                                                val partnerName = BindingUtils.findChildViewById(2131363771, buttonView) as AppCompatTextView?
                                                                                if (partnerName != null) {
                                                                                    val buttonBinding = ButtonSectionBinding(
                                                                                        buttonView as ConstraintLayout, scroll, joinButton,
                                                                                        startJoin, avatarContainer, avatar, ratingBar, partnerName
                                                                                    )
                                                                                    return FragmentStartBinding(root, background, text, stateBinding, buttonBinding)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached only when a button-section child is
                                                    // missing. Throwing here keeps the state-section and
                                                    // outer errors below from running.
                                                    throw NullPointerException(
                                                        "Missing required view with ID: " +
                                                            buttonView.resources.getResourceName(buttonMissingId)
                                                    )
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when a state-section child is missing.
                    throw NullPointerException(
                        "Missing required view with ID: " + stateView.resources.getResourceName(stateMissingId)
                    )
                }
            }
        }
        // Reached when background, text or stateBinding is missing.
        throw NullPointerException("Missing required view with ID: " + holder.resources.getResourceName(missingId))
    }
}
