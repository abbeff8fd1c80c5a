/*
 * Draws a rounded corner as a quarter circle whose radius scales with interpolation.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ArcCornerTreatment extends ViewUtils2 {
    public final float cornerSize = -1.0f;

    @Override
    public final void buildCornerPath(float interpolation, float radius, @NonNull ArcPath path) {
        path.reset(0.0f, radius * interpolation, 180.0f, 90.0f);
        // Radius 10 at interpolation 0.5 gives a 10×10 box, so the arc spans 180° to 270° of a
        // circle of radius 5.
        float diameter = radius * 2.0f * interpolation;
        path.addArc(0.0f, 0.0f, diameter, diameter, 180.0f, 90.0f);
    }
}
