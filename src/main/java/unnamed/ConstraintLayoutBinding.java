/*
 * Holds the views of one inflated layout: a ConstraintLayout root, with an image view and a text
 * view; getRoot hands back the root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintLayoutBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView image;

    @NonNull
    public final AppCompatTextView text;

    /**
     * Parameters come in image, text, root order, unlike the fields, and callers must pass them in
     * that order.
     */
    public ConstraintLayoutBinding(@NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView, @NonNull ConstraintLayout constraintLayout) {
        this.root = constraintLayout;
        this.image = appCompatImageView;
        this.text = appCompatTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
