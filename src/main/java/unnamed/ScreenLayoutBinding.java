/*
 * Holds the views of one screen layout: a ConstraintLayout root plus a container, two images, a
 * button and three text views. The constructor takes its views in a different order from the field
 * declarations, with the image view before the container and the title before the button. Callers
 * must therefore follow the parameter order, not the field order.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ScreenLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final AppCompatTextView descriptionText;
    @NonNull
    public final AppCompatImageView iconView;

    /**
     * Every argument is marked non-null, and the constructor only stores the references, with no
     * lookup or validation.
     */
    public ScreenLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imageView,
                               @NonNull FrameLayout container,
                               @NonNull AppCompatTextView titleText, @NonNull AppCompatButton actionButton,
                               @NonNull AppCompatTextView subtitleText,
                               @NonNull AppCompatTextView descriptionText,
                               @NonNull AppCompatImageView iconView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.container = container;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.subtitleText = subtitleText;
        this.descriptionText = descriptionText;
        this.iconView = iconView;
    }

    /**
     * Returns the same rootView instance that was given to the constructor, on every call.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
