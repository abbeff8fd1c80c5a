/*
 * View binding for one layout, holding a ConstraintLayout root, title and footer text views, an
 * action button and four divider views; getRoot exposes the root for attaching.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextButtonViewBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AppCompatTextView footerText;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View rightDivider;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final View topDivider;

    /**
     * After the root, arguments run title, button, then the top, bottom, left and right dividers,
     * then footer; the four dividers share the type View, so a swapped pair compiles but binds the
     * wrong edges.
     */
    public TextButtonViewBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatButton appCompatButton, @NonNull View view, @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull AppCompatTextView appCompatTextView2) {
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.actionButton = appCompatButton;
        this.topDivider = view;
        this.bottomDivider = view2;
        this.leftDivider = view3;
        this.rightDivider = view4;
        this.footerText = appCompatTextView2;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}
