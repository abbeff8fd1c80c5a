/*
 * Groups an inflated layout's root ConstraintLayout with its two AppCompatTextViews, so callers
 * reach both labels through fields. It hands the root back as the view for the ViewBinding
 * contract.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TwoTextViewBinding implements ViewBinding {

    @NonNull
    public final AppCompatTextView firstTextView;

    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView secondTextView;

    public TwoTextViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView firstTextView, @NonNull AppCompatTextView secondTextView) {
        this.root = constraintLayout;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the layout given to the constructor, so attaching it shows both text views.
        return this.root;
    }
}
