/*
 * BoundsSpec.Provider whose getBounds returns the Rect given at construction, the same instance on
 * every call.
 */
package unnamed;

import android.graphics.Rect;

public final class BoundsHolder extends BoundsSpec.Provider {

    public final Rect bounds;

    public BoundsHolder(Rect bounds) {
        this.bounds = bounds;
    }

    @Override
    public final Rect getBounds() {
        return bounds;
    }
}
