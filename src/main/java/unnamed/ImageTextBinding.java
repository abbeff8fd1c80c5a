/*
 * View binding for one layout, holding the ConstraintLayout root plus four text views and three
 * image views. getRoot returns the root so the whole layout can be attached as a single view,
 * while the fields give direct access to each child.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final AppCompatTextView fourthText;
    @NonNull
    public final AppCompatImageView secondIconView;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView thirdText;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView titleText;

    /**
     * After the root, arguments alternate text and image: title, icon, subtitle, second icon,
     * third text, third icon, fourth text. This differs from the field order, so swapping two
     * arguments of the same type compiles but binds the wrong views.
     */
    public ImageTextBinding(@NonNull ConstraintLayout constraintLayout, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView2, @NonNull AppCompatImageView appCompatImageView2, @NonNull AppCompatTextView appCompatTextView3, @NonNull AppCompatImageView appCompatImageView3, @NonNull AppCompatTextView appCompatTextView4) {
        this.rootLayout = constraintLayout;
        this.titleText = appCompatTextView;
        this.iconView = appCompatImageView;
        this.subtitleText = appCompatTextView2;
        this.secondIconView = appCompatImageView2;
        this.thirdText = appCompatTextView3;
        this.thirdIcon = appCompatImageView3;
        this.fourthText = appCompatTextView4;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The root is the ConstraintLayout passed first to the constructor.
        return this.rootLayout;
    }
}
