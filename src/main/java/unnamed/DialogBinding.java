/*
 * Pairs a dialog's root ConstraintLayout with its title text view; getRoot returns that layout as
 * the binding's root view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class DialogBinding
implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * Both views are stored as given; nothing here inflates, finds or validates them.
     */
    public DialogBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView) {
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
    }

    /**
     * Returns the ConstraintLayout field, typed as a plain View.
     */
    @NonNull
    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
