/*
 * Holds the views of an onboarding screen with a time picker, two buttons, a message text and an
 * animation, and exposes the constraint layout as its root view.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import ob.co.module.onboarding.common.view.CroppedAnimationView;

public final class OnboardingTimePickerBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CroppedAnimationView animationView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton primaryButton;

    @NonNull
    public final TextView messageView;

    @NonNull
    public final TimePicker timePicker;

    @NonNull
    public final AppCompatButton secondaryButton;

    /**
     * The parameter order (root, primary button, picker, secondary button, message, animation)
     * differs from the field order, so arguments must be passed in exactly this order.
     */
    public OnboardingTimePickerBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatButton primaryButton,
            @NonNull TimePicker timePicker,
            @NonNull AppCompatButton secondaryButton,
            @NonNull TextView messageView,
            @NonNull CroppedAnimationView animationView
    ) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.timePicker = timePicker;
        this.secondaryButton = secondaryButton;
        this.messageView = messageView;
        this.animationView = animationView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the layout passed first to the constructor.
        return rootLayout;
    }
}
