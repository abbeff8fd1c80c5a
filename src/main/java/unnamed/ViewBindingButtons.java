/*
 * Holds a ConstraintLayout root, a plain divider view, a confirm button, an image close button and
 * an image view. Instances come only from the constructor, which stores each view unchanged.
 * getRoot returns the root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ViewBindingButtons implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * divider is typed only as View, so any view kind can be passed for it.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Parameters follow the field order: root, divider, confirm button, close button, icon. Each
     * has a distinct type, so a misplaced argument fails to compile.
     */
    public ViewBindingButtons(@NonNull ConstraintLayout constraintLayout, @NonNull View view,
            @NonNull AppCompatButton appCompatButton,
            @NonNull AppCompatImageButton appCompatImageButton,
            @NonNull AppCompatImageView appCompatImageView) {
        this.root = constraintLayout;
        this.divider = view;
        this.confirmButton = appCompatButton;
        this.closeButton = appCompatImageButton;
        this.iconView = appCompatImageView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
