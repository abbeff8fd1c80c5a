/*
 * Moves and resizes a positioned view inside a frame layout when a layout update event for that
 * view arrives.
 */
package unnamed;

import android.widget.FrameLayout;

public final class LayoutUpdateListener implements ConfigListener {
    public final PositionedView view;

    public LayoutUpdateListener(PositionedView positionedView) {
        this.view = positionedView;
    }

    @Override
    public final void onLayoutUpdate(EventData dataWrapper) {
        PositionedView positionedView = this.view;
        // Events that do not match this view are ignored, leaving its position and size untouched.
        if (positionedView.matches(dataWrapper)) {
            JsonObjectWrapper jsonObjectWrapper = dataWrapper.payload;
            positionedView.positionX = jsonObjectWrapper.getInt("x");
            positionedView.positionY = jsonObjectWrapper.getInt("y");
            positionedView.layoutWidth = jsonObjectWrapper.getInt("width");
            positionedView.layoutHeight = jsonObjectWrapper.getInt("height");
            // The cast requires FrameLayout params; x and y become left and top margins, e.g.
            // x=10, y=40 gives margins (10, 40, 0, 0), and setLayoutParams applies the new size.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) positionedView.getLayoutParams();
            layoutParams.setMargins(positionedView.positionX, positionedView.positionY, 0, 0);
            layoutParams.width = positionedView.layoutWidth;
            layoutParams.height = positionedView.layoutHeight;
            positionedView.setLayoutParams(layoutParams);
        }
    }
}
