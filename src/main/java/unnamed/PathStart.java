/*
 * Edge builder: isSpecialShape is true only for o36 and its subclasses, and moveTo draws a line to
 * (f, 0), ignoring f2 and f3.
 */
package unnamed;

import androidx.annotation.NonNull;
import com.google.android.material.shape.ShapePath;

public class PathStart {
    public boolean isSpecialShape() {
        return this instanceof o36;
    }

    public void moveTo(float f, float f2, float f3, @NonNull ShapePath shapePath) {
        shapePath.lineTo(f, 0.0f);
    }
}
