/*
 * Binds an inflated progress layout to typed fields. bind looks up five required children of the
 * given view in a fixed order and stores the id in i before each lookup. The first missing child
 * stops the chain, and that id's resource name goes into the thrown NullPointerException.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import genesis.nebula.R;
import genesis.nebula.module.common.view.HorizontalProgress;

public final class ProgressBinding implements LayoutBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final HorizontalProgress progressBar;

    /**
     * progressLayout is a nested ConstraintLayout, distinct from root, which getRoot returns.
     */
    @NonNull
    public final ConstraintLayout progressLayout;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView title;

    public ProgressBinding(@NonNull ConstraintLayout constraintLayout, @NonNull HorizontalProgress horizontalProgress, @NonNull ConstraintLayout constraintLayout2, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3) {
        this.root = constraintLayout;
        this.progressBar = horizontalProgress;
        this.progressLayout = constraintLayout2;
        this.label = textView;
        this.text = textView2;
        this.title = textView3;
    }

    @NonNull
    public static ProgressBinding bind(@NonNull View view) {
        // i always holds the id of the lookup in progress, so when the nested ifs fall through it
        // names the first missing view. Example: if the progress bar and nested layout are found
        // but the next text view is not, i is 2131363401 and its name is reported.
        int i = 2131363395;
        HorizontalProgress horizontalProgress = (HorizontalProgress) ViewBindings.findChildViewById(view, 2131363395);
        if (horizontalProgress != null) {
            i = 2131363400;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131363400);
            if (constraintLayout != null) {
                i = 2131363401;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, 2131363401);
                if (textView != null) {
                    i = R.id.text;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.text);
                    if (textView2 != null) {
                        i = R.id.title;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                        if (textView3 != null) {
                            // The given view is cast to ConstraintLayout only after every child
                            // has been found. A view of another type then throws
                            // ClassCastException.
                            return new ProgressBinding((ConstraintLayout) view, horizontalProgress, constraintLayout, textView, textView2, textView3);
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException for an id the resources do not know,
        // in place of the NullPointerException below.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
