/*
 * Keeps the welcome section's root layout and its divider, icons, overlay and start button as
 * public final fields, set once by the constructor. getRoot hands back the root so the section can
 * be attached as a whole.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The start screen's welcome section (fragment_start's stateBinding): its icons and the button
 * that begins the onboarding.
 */
public final class PartnerSectionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final View divider;
    public final AppCompatImageView welcomeIcon;
    public final AppCompatImageView moonIcon;
    public final View overlay;
    public final AppCompatButton button;

    /**
     * Takes views that were already found in the inflated section. Nothing is looked up or checked
     * here, so a null passed in stays null.
     */
    public PartnerSectionBinding(ConstraintLayout rootView, View divider, AppCompatImageView welcomeIcon,
            AppCompatImageView moonIcon, View overlay, AppCompatButton button) {
        this.rootView = rootView;
        this.divider = divider;
        this.welcomeIcon = welcomeIcon;
        this.moonIcon = moonIcon;
        this.overlay = overlay;
        this.button = button;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
