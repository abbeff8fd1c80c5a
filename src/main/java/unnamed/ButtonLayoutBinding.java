/*
 * Holds the five views of a button layout, with the constraint layout as its root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ButtonLayoutBinding implements ViewBinding {

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in the order button, icon, label, value, root, not in field order; the two
     * text views share a type, so swapping label and value still compiles but binds the wrong
     * views.
     */
    public ButtonLayoutBinding(@NonNull AppCompatButton button, @NonNull AppCompatImageView icon,
                                @NonNull AppCompatTextView label, @NonNull AppCompatTextView value,
                                @NonNull ConstraintLayout root) {
        this.rootLayout = root;
        this.actionButton = button;
        this.labelText = label;
        this.iconImage = icon;
        this.valueText = value;
    }

    /**
     * Returns the same root layout passed to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
