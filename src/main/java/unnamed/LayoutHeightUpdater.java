/*
 * On each animator frame, writes the animated value into params.height and sets params back on the
 * owner's view so its height changes.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

public final class LayoutHeightUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final LayoutOwner owner;
    public final ViewGroup.LayoutParams params;

    public LayoutHeightUpdater(LayoutOwner owner, ViewGroup.LayoutParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The animator must produce Integer values; any other type fails this cast.
        int value = (int) animation.getAnimatedValue();
        params.height = value;
        owner.view.setLayoutParams(params);
    }
}
