/*
 * Inflater function that CompatibilityStartFragment hands to BindingFragment. It inflates
 * fragment_start, then checks the root-level views, the state section's children and the button
 * section's children in that order, searching each group under its own parent view, and wraps the
 * results in PartnerSectionBinding, ButtonSectionBinding and FragmentStartBinding. Each group
 * keeps its own missing-id variable, so a failure throws a NullPointerException naming the first
 * absent id of that group, resolved through that group's resources. Some views are required to
 * exist but are not stored in any binding.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import genesis.nebula.R

object StartBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> FragmentStartBinding {
    // Binds the fragment_start views, failing with the id of the first missing one.
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): FragmentStartBinding {
        // Inflation never attaches, so the view is added by hand only when asked; attachToParent
        // true with a null container throws at the !!.
        val holder = inflater.inflate(R.layout.fragment_start, container, false)
        if (attachToParent) {
            container!!.addView(holder)
        }
        // Set before each root-level lookup, so the final throw names whichever of background,
        // text or stateBinding was absent.
        var missingId = R.id.background
        val background = ViewBindings.findChildViewById<View>(holder, R.id.background) as AppCompatImageView?
        if (background != null) {
            // The root is cast only after background is found; a root that is not a
            // ConstraintLayout fails here with a ClassCastException.
            val root = holder as ConstraintLayout
            missingId = R.id.text
            val text = ViewBindings.findChildViewById<View>(holder, R.id.text) as AppCompatTextView?
            if (text != null) {
                missingId = R.id.stateBinding
                val stateView = ViewBindings.findChildViewById<View>(holder, R.id.stateBinding)
                if (stateView != null) {
                    // State-section ids are searched under stateView, not the root, so ids also
                    // used in the button section resolve to different views.
                    var stateMissingId = 2131362649
                    val stateDivider = ViewBindings.findChildViewById<View>(stateView, 2131362649)
                    if (stateDivider != null) {
                        stateMissingId = com.appsflyer.R.id.image
                        // Kept as welcomeIcon, the view the fragment loads the welcome image into
                        // and arms for long press.
                        val welcomeIcon = ViewBindings.findChildViewById<View>(stateView, com.appsflyer.R.id.image) as AppCompatImageView?
                        if (welcomeIcon != null) {
                            stateMissingId = 2131362902
                            // This image and the two text views checked further down must exist
                            // but are left out of PartnerSectionBinding.
                            if ((ViewBindings.findChildViewById<View>(stateView, 2131362902) as AppCompatImageView?) != null) {
                                stateMissingId = 2131363104
                                val moonIcon = ViewBindings.findChildViewById<View>(stateView, 2131363104) as AppCompatImageView?
                                if (moonIcon != null) {
                                    stateMissingId = 2131363734
                                    // The overlay and the divider are taken as plain View, with no
                                    // cast.
                                    val stateOverlay = ViewBindings.findChildViewById<View>(stateView, 2131363734)
                                    if (stateOverlay != null) {
                                        stateMissingId = 2131363757
                                        val button = ViewBindings.findChildViewById<View>(stateView, 2131363757) as AppCompatButton?
                                        if (button != null) {
                                            stateMissingId = 2131363761
                                            if ((ViewBindings.findChildViewById<View>(stateView, 2131363761) as AppCompatTextView?) != null) {
                                                stateMissingId = com.appsflyer.R.id.title
                                                if ((ViewBindings.findChildViewById<View>(stateView, com.appsflyer.R.id.title) as AppCompatTextView?) != null) {
                                                    val stateBinding = PartnerSectionBinding(
                                                        stateView as ConstraintLayout, stateDivider, welcomeIcon,
                                                        moonIcon, stateOverlay, button
                                                    )
                                                    // Looked up only after the whole state section has
                                                    // passed; when absent, the error names buttonBinding
                                                    // through the root's resources.
                                                    val buttonView = ViewBindings.findChildViewById<View>(holder, R.id.buttonBinding)
                                                        ?: throw NullPointerException(
                                                            "Missing required view with ID: " +
                                                                holder.resources.getResourceName(R.id.buttonBinding)
                                                        )
                                                    var buttonMissingId = 2131362687
                                                    // The guideline must exist but is not kept.
                                                    if ((ViewBindings.findChildViewById<View>(buttonView, 2131362687) as Guideline?) != null) {
                                                        buttonMissingId = 2131363618
                                                        val scroll = ViewBindings.findChildViewById<View>(buttonView, 2131363618) as ScrollView?
                                                        if (scroll != null) {
                                                            // These ids match the state section's button and
                                                            // text view, but the search runs under buttonView,
                                                            // so they resolve to the button section's own views.
                                                            buttonMissingId = 2131363757
                                                            val joinButton = ViewBindings.findChildViewById<View>(buttonView, 2131363757) as AppCompatButton?
                                                            if (joinButton != null) {
                                                                buttonMissingId = 2131363761
                                                                val startJoin = ViewBindings.findChildViewById<View>(buttonView, 2131363761) as AppCompatTextView?
                                                                if (startJoin != null) {
                                                                    buttonMissingId = 2131363762
                                                                    // Kept as avatarContainer, the fragment's long-press
                                                                    // target in the button section.
                                                                    val avatarContainer = ViewBindings.findChildViewById<View>(buttonView, 2131363762) as AppCompatImageView?
                                                                    if (avatarContainer != null) {
                                                                        buttonMissingId = 2131363763
                                                                        val avatar = ViewBindings.findChildViewById<View>(buttonView, 2131363763) as AppCompatImageView?
                                                                        if (avatar != null) {
                                                                            buttonMissingId = 2131363767
                                                                            val ratingBar = ViewBindings.findChildViewById<View>(buttonView, 2131363767) as AppCompatRatingBar?
                                                                            if (ratingBar != null) {
                                                                                buttonMissingId = 2131363771
                                                                                val partnerName = ViewBindings.findChildViewById<View>(buttonView, 2131363771) as AppCompatTextView?
                                                                                if (partnerName != null) {
                                                                                    val buttonBinding = ButtonSectionBinding(
                                                                                        buttonView as ConstraintLayout, scroll, joinButton,
                                                                                        startJoin, avatarContainer, avatar, ratingBar, partnerName
                                                                                    )
                                                                                    // Reached only when every view in all three groups
                                                                                    // was found.
                                                                                    return FragmentStartBinding(root, background, text, stateBinding, buttonBinding)
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Reached when a button-section lookup failed;
                                                    // buttonMissingId names that view through
                                                    // buttonView's resources.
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
                    // Reached when a state-section lookup failed after stateView itself was found.
                    throw NullPointerException(
                        "Missing required view with ID: " + stateView.resources.getResourceName(stateMissingId)
                    )
                }
            }
        }
        // Reached when background, text or stateBinding was absent; the message names the id held
        // in missingId.
        throw NullPointerException("Missing required view with ID: " + holder.resources.getResourceName(missingId))
    }
}
