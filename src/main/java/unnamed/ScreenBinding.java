/*
 * View-binding holder for a screen with an image, a button, a video view, a close image and a
 * nested footer binding inside a root constraint layout. Each part is handed in already created
 * and kept in a final field, and getRoot returns the root layout.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import genesis.nebula.module.common.view.LightVideoView;

public final class ScreenBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final AppCompatButton button;
    @NonNull
    public final LightVideoView videoView;
    @NonNull
    public final AppCompatImageView closeImage;

    /**
     * This is a child binding rather than a single view, so the footer's own views are reached
     * through it.
     */
    @NonNull
    public final FooterBinding content;

    public ScreenBinding(@NonNull ConstraintLayout rootView,
                         @NonNull AppCompatImageView imageView,
                         @NonNull AppCompatButton button,
                         @NonNull LightVideoView videoView,
                         @NonNull AppCompatImageView closeImage,
                         @NonNull FooterBinding content) {
        this.rootLayout = rootView;
        this.imageView = imageView;
        this.button = button;
        this.videoView = videoView;
        this.closeImage = closeImage;

        this.content = content;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }

}
