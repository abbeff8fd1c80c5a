package unnamed;

import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The view binding of layout view_loading, in the form the view-binding generator writes; its
 * view looks the children up itself.
 */
public final class LoadingViewBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ConstraintLayout errorContainer;
    public final AppCompatImageView errorIcon;
    public final TextView errorText;
    public final LottieAnimationView loaderView;
    public final AppCompatButton retry;

    public LoadingViewBinding(ConstraintLayout rootView, ConstraintLayout errorContainer, AppCompatImageView errorIcon,
            TextView errorText, LottieAnimationView loaderView, AppCompatButton retry) {
        this.rootView = rootView;
        this.errorContainer = errorContainer;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.loaderView = loaderView;
        this.retry = retry;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
