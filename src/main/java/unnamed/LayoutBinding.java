/*
 * View-binding holder for a layout made of a root constraint layout, a nested constraint layout, a
 * content frame, a divider, an icon, a title, a message and an action button. The constructor
 * receives each view already found and stores it in a final field, so the references never change;
 * getRoot hands back the outer layout for attaching to a parent.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class LayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final ConstraintLayout innerLayout;
    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView messageText;

    /**
     * Callers must pass non-null views from the matching layout; no lookup or check happens here.
     */
    public LayoutBinding(@NonNull ConstraintLayout rootLayout,
                         @NonNull View divider,
                         @NonNull AppCompatButton actionButton,
                         @NonNull FrameLayout contentFrame,
                         @NonNull ConstraintLayout innerLayout,
                         @NonNull AppCompatImageView iconView,
                         @NonNull AppCompatTextView titleText,
                         @NonNull AppCompatTextView messageText) {
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.actionButton = actionButton;
        this.contentFrame = contentFrame;
        this.innerLayout = innerLayout;
        this.iconView = iconView;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // rootLayout, not innerLayout, is reported as the root.
        return this.rootLayout;
    }
}
