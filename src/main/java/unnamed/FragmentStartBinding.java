package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The view binding of layout fragment_start (the first-run start screen), in the form the
 * view-binding generator writes: the background, the policy links, and its two sections.
 */
public final class FragmentStartBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final AppCompatImageView background;
    public final AppCompatTextView text;
    public final PartnerSectionBinding stateBinding;
    public final ButtonSectionBinding buttonBinding;

    public FragmentStartBinding(ConstraintLayout rootView, AppCompatImageView background, AppCompatTextView text,
            PartnerSectionBinding stateBinding, ButtonSectionBinding buttonBinding) {
        this.rootView = rootView;
        this.background = background;
        this.text = text;
        this.stateBinding = stateBinding;
        this.buttonBinding = buttonBinding;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
