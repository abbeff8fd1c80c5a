/*
 * Keeps references to an email submission layout: its custom submit view, title text and root
 * ConstraintLayout. The fields are set only by the constructor, and getRoot returns the stored
 * root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import genesis.nebula.module.common.view.submitemail.SubmitEmailView;

public final class SubmitEmailBinding implements ViewBinding {

    /**
     * A custom view type rather than a standard widget.
     */
    @NonNull
    public final SubmitEmailView submitEmailView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final ConstraintLayout rootView;

    public SubmitEmailBinding(@NonNull ConstraintLayout rootView, @NonNull SubmitEmailView submitEmailView,
                               @NonNull AppCompatTextView titleText) {
        this.rootView = rootView;
        this.submitEmailView = submitEmailView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
