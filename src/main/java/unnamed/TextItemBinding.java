/*
 * Binds the ConstraintLayout root of an item layout and two required text views: inflate builds
 * the view and bind checks it, throwing with the resource name of a missing view.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import genesis.nebula.R;


public final class TextItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    public TextItemBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = constraintLayout;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    @NonNull
    public static TextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToRoot is false, so the caller attaches the returned root to the parent.
        return bind(inflater.inflate(R.layout.item_text, parent, false));
    }

    /**
     * Also usable on an already inflated view, which must itself be a ConstraintLayout or the cast
     * below throws.
     */
    @NonNull
    public static TextItemBinding bind(@NonNull View view) {
        // i tracks the ID being looked up so the error names the missing view, e.g. R.id.text when
        // only the second lookup fails; primaryText gets the numeric-ID view and secondaryText
        // gets R.id.text.
        int i = 2131362863;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362863);
        if (appCompatTextView != null) {
            i = R.id.text;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.text);
            if (appCompatTextView2 != null) {
                return new TextItemBinding((ConstraintLayout) view, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
