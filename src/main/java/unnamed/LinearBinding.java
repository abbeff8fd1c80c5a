/*
 * Inflates a layout and binds its LinearLayoutCompat root and two required text views, failing
 * fast with the resource name of a missing view.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import genesis.nebula.R;


public final class LinearBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat root;

    @NonNull
    public final AppCompatTextView primaryText;

    @NonNull
    public final AppCompatTextView secondaryText;

    /**
     * Parameters run root, first text, second text; primaryText is the view found by the numeric
     * ID and secondaryText is the view found by R.id.title.
     */
    public LinearBinding(@NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView appCompatTextView2) {
        this.root = linearLayoutCompat;
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    @NonNull
    public static LinearBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup) {
        // attachToRoot is false, so the parent only supplies layout parameters and the caller must
        // add the root itself.
        View inflate = layoutInflater.inflate(2131558769, viewGroup, false);
        // i always holds the ID of the view being looked up, so the exception below names
        // whichever lookup failed, e.g. R.id.title when only the second view is missing.
        int i = 2131363789;
        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(inflate, 2131363789);
        if (appCompatTextView != null) {
            i = R.id.title;
            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(inflate, R.id.title);
            if (appCompatTextView2 != null) {
                // The cast assumes the layout's root is a LinearLayoutCompat.
                return new LinearBinding((LinearLayoutCompat) inflate, appCompatTextView, appCompatTextView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
