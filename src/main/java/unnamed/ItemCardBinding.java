/*
 * Holds typed references to the card item layout's views, with the card view as the root that
 * getRoot() returns to whoever adds it to the hierarchy.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCardBinding implements ViewBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatImageView iconImage;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatImageView badgeImage;

    /**
     * The constructor only stores the views it is given, so callers must pass views already found
     * in the inflated card.
     */
    public ItemCardBinding(@NonNull final CardView cardView, @NonNull final AppCompatImageView iconImage,
                           @NonNull final ConstraintLayout contentLayout,
                           @NonNull final AppCompatImageView badgeImage) {
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.badgeImage = badgeImage;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return cardView;
    }
}
