/*
 * View binding that holds direct references to the views of a screen rooted in a ConstraintLayout:
 * an animation, a container, a list, a loading view, buttons, icons, a title, a divider and a
 * Group. Callers read the fields to set up the screen instead of looking views up by id.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import genesis.nebula.module.common.view.LoadingView;

public final class ScreenLoadingBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final LottieAnimationView animationView;

    @NonNull
    public final AppCompatImageView bottomIcon;

    @NonNull
    public final AppCompatImageButton backButton;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View divider;

    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all the views it
     * references at once, so toggling this one view can show or hide several of the others.
     */
    @NonNull
    public final Group group;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView topIcon;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * The parameter order differs from the field order (animation, container, list and loading
     * view come right after the root), so callers must pass the views in this constructor order.
     */
    public ScreenLoadingBinding(@NonNull ConstraintLayout rootView, @NonNull LottieAnimationView animationView, @NonNull FrameLayout container, @NonNull RecyclerView recyclerView, @NonNull LoadingView loadingView, @NonNull AppCompatImageButton backButton, @NonNull AppCompatImageView topIcon, @NonNull AppCompatImageView bottomIcon, @NonNull AppCompatTextView titleText, @NonNull AppCompatButton actionButton, @NonNull View divider, @NonNull Group group) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.container = container;
        this.recyclerView = recyclerView;
        this.loadingView = loadingView;
        this.backButton = backButton;
        this.topIcon = topIcon;
        this.bottomIcon = bottomIcon;
        this.titleText = titleText;
        this.actionButton = actionButton;
        this.divider = divider;
        this.group = group;
    }

    /**
     * Returns the ConstraintLayout root, which is the view to attach when the whole screen is
     * shown.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
