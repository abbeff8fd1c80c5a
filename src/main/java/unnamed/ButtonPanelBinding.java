/*
 * Holds direct references to the views of one inflated layout: a constraint-layout root that
 * contains a list, two text buttons, an image button and a title text. The constructor only stores
 * the six views it is given, and getRoot hands back the root so callers can attach or show the
 * whole layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ButtonPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final RecyclerView list;
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatImageButton imageButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Argument order matters: the first AppCompatButton becomes primaryButton and the second
     * becomes secondaryButton, so swapping them swaps the two fields.
     */
    public ButtonPanelBinding(@NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView recyclerView, @NonNull AppCompatButton appCompatButton, @NonNull AppCompatImageButton appCompatImageButton, @NonNull AppCompatButton appCompatButton2, @NonNull AppCompatTextView appCompatTextView) {
        this.root = constraintLayout;
        this.list = recyclerView;
        this.primaryButton = appCompatButton;
        this.imageButton = appCompatImageButton;
        this.secondaryButton = appCompatButton2;
        this.titleView = appCompatTextView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}
