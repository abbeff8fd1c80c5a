/*
 * Flags the animation's view as animating when the animator starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class LoadingAnimatorListener extends AnimatorListenerAdapter {

    public final LoadingAnimation animation;

    public LoadingAnimatorListener(LoadingAnimation animation) {
        this.animation = animation;
    }

    /**
     * The adapter's other callbacks stay empty, so this listener never clears the flag.
     */
    @Override
    public void onAnimationStart(Animator animation) {
        this.animation.view.setAnimating(true);
    }
}
