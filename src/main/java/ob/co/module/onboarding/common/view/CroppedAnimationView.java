/*
 * Lottie animation view that draws through an explicit image matrix. Each time its frame is set,
 * it stretches the drawable's intrinsic bounds onto a rectangle as wide as the measured width and
 * 2 px shorter than that width. Aspect ratio is not kept. Anything the view's real height cannot
 * fit is cut off by the view bounds.
 */
package ob.co.module.onboarding.common.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.airbnb.lottie.LottieAnimationView;

public final class CroppedAnimationView extends LottieAnimationView {
    /**
     * The target rectangle is sized from the measured width, not from the frame arguments. For
     * example, a width of 300 gives a 300×298 target, so a 100×50 drawable scales by 3 and 5.96.
     * If there is no drawable, the previous matrix is kept.
     */
    @Override
    public final boolean setFrame(int i, int i2, int i3, int i4) {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            Matrix matrix = new Matrix();
            float intrinsicWidth = (float) drawable.getIntrinsicWidth();
            float intrinsicHeight = (float) drawable.getIntrinsicHeight();
            matrix.setRectToRect(new RectF(0.0f, 0.0f, intrinsicWidth, intrinsicHeight), new RectF(0.0f, 0.0f, (float) getMeasuredWidth(), ((float) getMeasuredWidth()) - 2.0f), Matrix.ScaleToFit.FILL);
            setImageMatrix(matrix);
        }
        return super.setFrame(i, i2, i3, i4);
    }

    /**
     * MATRIX scale type is needed because ImageView only uses setImageMatrix in that mode.
     */
    public CroppedAnimationView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setScaleType(ImageView.ScaleType.MATRIX);
    }

    public CroppedAnimationView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public CroppedAnimationView(Context context) {
        this(context, null);
    }
}
