/*
 * Holds typed references to the views of a replies screen: the root constraint layout, an avatar
 * image, a replies input, a loading view and the binding of an included layout. The constructor
 * only stores the views it is given, and getRoot returns the constraint layout as the view to
 * attach.
 */
package unnamed;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import genesis.nebula.module.common.view.LoadingView;
import genesis.nebula.module.nebulatalk.feed.post.view.RepliesInputView;

public final class FragmentRepliesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final RepliesInputView inputView;

    @NonNull
    public final LoadingView loadingView;

    /**
     * A nested binding rather than a view; reach the included layout's views through its own
     * fields.
     */
    @NonNull
    public final FooterBinding includedLayout;

    public FragmentRepliesBinding(
            @NonNull final ConstraintLayout rootView,
            @NonNull final AppCompatImageView avatarView,
            @NonNull final RepliesInputView inputView,
            @NonNull final LoadingView loadingView,
            @NonNull final FooterBinding includedLayout
    ) {
        this.rootView = rootView;
        this.avatarView = avatarView;
        this.inputView = inputView;
        this.loadingView = loadingView;
        this.includedLayout = includedLayout;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
