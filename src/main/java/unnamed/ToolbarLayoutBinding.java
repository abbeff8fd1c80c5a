/*
 * Holds the views of a toolbar layout, plus two nested bindings for an included layout and a
 * footer, under a constraint layout root.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ToolbarLayoutBinding implements ViewBinding {

    @NonNull
    public final IncludedLayoutBinding toolbarLayout;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatImageButton closeButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatImageView bannerImage;

    @NonNull
    public final ToolbarBinding footerBinding;

    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Arguments come in the order root, included, banner, close, subtitle, back, title, logo,
     * footer, unlike the field order; the two image buttons, the two text views and the two image
     * views each share a type, so swapping a pair still compiles but binds the wrong views.
     */
    public ToolbarLayoutBinding(@NonNull ConstraintLayout root, @NonNull IncludedLayoutBinding included,
                                 @NonNull AppCompatImageView banner, @NonNull AppCompatImageButton close,
                                 @NonNull AppCompatTextView subtitle, @NonNull AppCompatImageButton back,
                                 @NonNull AppCompatTextView title, @NonNull AppCompatImageView logo,
                                 @NonNull ToolbarBinding footer) {
        this.rootLayout = root;
        this.toolbarLayout = included;
        this.logoImage = logo;
        this.closeButton = close;
        this.titleText = title;
        this.backButton = back;
        this.subtitleText = subtitle;
        this.bannerImage = banner;
        this.footerBinding = footer;
    }

    /**
     * Returns the root layout stored by the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
