/*
 * Holds the views of an onboarding item: a ConstraintLayout root, an image, a text view, and two
 * nested section bindings that group their own views.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OnboardingItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final PartnerSectionBinding buttonBinding;

    @NonNull
    public final ButtonSectionBinding stateBinding;

    @NonNull
    public final AppCompatTextView text;

    /**
     * The nested bindings come after text in the parameter list, state section first and partner
     * section last, which is not the order the fields are declared in.
     */
    public OnboardingItemBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView image, @NonNull AppCompatTextView text, @NonNull ButtonSectionBinding stateBinding, @NonNull PartnerSectionBinding buttonBinding) {
        this.root = root;
        this.image = image;
        this.text = text;
        this.stateBinding = stateBinding;
        this.buttonBinding = buttonBinding;
    }

    /**
     * Only the ConstraintLayout is returned here. The nested bindings' roots are reached through
     * their own getRoot.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }
}
