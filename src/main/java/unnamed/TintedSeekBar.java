/*
 * A SeekBar that also draws tick marks held by a SeekBarHelper, which loads them from the same
 * attributes and default style as the bar. The overrides keep that tick-mark drawable in step with
 * the view: state changes, jumps to current state and drawing each pass through to it after the
 * base SeekBar runs.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import genesis.nebula.R;


public final class TintedSeekBar extends SeekBar {

    public final SeekBarHelper tintHelper;

    public TintedSeekBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);
        ThemeChecker.checkTheme(getContext(), this);
        tintHelper = new SeekBarHelper(this);
        tintHelper.loadFromAttributes(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper tintHelper = this.tintHelper;
        Drawable drawable = tintHelper.tickMark;
        if (drawable != null && drawable.isStateful()) {
            View view = tintHelper.view;
            // setState returns true only when the drawable's look changed, so the view is
            // invalidated only then.
            if (drawable.setState(view.getDrawableState())) {
                view.invalidateDrawable(drawable);
            }
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        SeekBarHelper tintHelper = this.tintHelper;
        Drawable drawable = tintHelper.tickMark;
        if (drawable != null)
            drawable.jumpToCurrentState();
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Tick marks are drawn after the base bar, so they sit on top of it.
        tintHelper.drawTickMarks(canvas);
    }

}
