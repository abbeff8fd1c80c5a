/*
 * Holds the splash screen's views, a Lottie animation and an image, in final public fields set
 * once by the constructor, with getRoot returning the ConstraintLayout root.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * The view binding of layout fragment_splash, in the form the view-binding generator writes.
 */
public final class FragmentSplashBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final LottieAnimationView animationView;
    public final AppCompatImageView imageView;

    /**
     * Stores the three views as given; nothing here looks them up or checks them for null.
     */
    public FragmentSplashBinding(ConstraintLayout rootView, LottieAnimationView animationView, AppCompatImageView imageView) {
        this.rootView = rootView;
        this.animationView = animationView;
        this.imageView = imageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
