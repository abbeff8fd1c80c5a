/*
 * Keeps the views of the start screen's join section as final fields, each set once by the
 * constructor from views already inflated elsewhere; getRoot hands back the section's root layout.
 */
package unnamed;

import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The start screen's join section (fragment_start's buttonBinding): the avatar, the title, the
 * rows of scopes or a name in its container, the rating and the join button.
 */
public final class ButtonSectionBinding implements ViewBinding {
    /**
     * Private, so the root is reached only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final ScrollView container;
    public final AppCompatButton joinButton;
    public final AppCompatTextView startJoin;
    public final AppCompatImageView avatarContainer;
    public final AppCompatImageView avatar;
    public final AppCompatRatingBar startRatingBar;
    public final AppCompatTextView partnerName;

    /**
     * The views are stored as given, in this order, with no lookup or null check here.
     */
    public ButtonSectionBinding(ConstraintLayout rootView, ScrollView container, AppCompatButton joinButton,
            AppCompatTextView startJoin, AppCompatImageView avatarContainer, AppCompatImageView avatar,
            AppCompatRatingBar startRatingBar, AppCompatTextView partnerName) {
        this.rootView = rootView;
        this.container = container;
        this.joinButton = joinButton;
        this.startJoin = startJoin;
        this.avatarContainer = avatarContainer;
        this.avatar = avatar;
        this.startRatingBar = startRatingBar;
        this.partnerName = partnerName;
    }

    /**
     * Returns ConstraintLayout, a narrower type than ViewBinding's View, so callers get the layout
     * type directly.
     */
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
