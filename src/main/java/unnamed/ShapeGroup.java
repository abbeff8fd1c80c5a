/*
 * Composite shadow operation that draws each child in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public final class ShapeGroup extends PathShape.ShadowOperation {
    public final List<PathShape.ShadowOperation> children;
    public final Matrix matrix;

    public ShapeGroup(ArrayList arrayList, Matrix matrix) {
        this.children = arrayList;
        this.matrix = matrix;
    }

    @Override
    public final void draw(Matrix matrix, ShadowPainter painter, int i, Canvas canvas) {
        for (PathShape.ShadowOperation operation : this.children) {
            // Children get the group's stored matrix, not the matrix passed to draw; painter, the
            // int argument and canvas pass through unchanged.
            operation.draw(this.matrix, painter, i, canvas);
        }
    }
}
