/*
 * Exposes a window's LayoutParams.x as the float position of a ViewPositionProperty. Reading
 * returns x; writing stores the new value in x and passes the params to the WindowManager for the
 * provider's view.
 */
package unnamed;

import android.view.View;
import android.view.WindowManager;

public final class WindowPositionSource extends ViewPositionProperty {
    public final WindowManager.LayoutParams layoutParams;
    public final WindowManager windowManager;
    public final WindowViewProvider viewProvider;

    public WindowPositionSource(View view, PositionListener listener, WindowManager.LayoutParams layoutParams, WindowManager windowManager, WindowViewProvider viewProvider) {
        super(view, listener);
        this.layoutParams = layoutParams;
        this.windowManager = windowManager;
        this.viewProvider = viewProvider;
    }

    @Override
    public float getPosition() {
        return layoutParams.x;
    }

    @Override
    public void setPosition(float position) {
        // The int cast truncates toward zero, so 12.9 becomes 12 and -3.7 becomes -3.
        // updateViewLayout then applies the changed params to the view.
        layoutParams.x = (int) position;
        windowManager.updateViewLayout(viewProvider.getView(), layoutParams);
    }
}
