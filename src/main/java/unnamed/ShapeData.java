/*
 * Mutable path shape holding an optional start point, a closed flag and a list of curves. When a
 * list is given, it is copied from the caller's list.
 */
package unnamed;

import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeData {
   public final ArrayList curves;
   public PointF initialPoint;
   public boolean closed;

   public ShapeData(PointF initialPoint, boolean closed, List<CurveData> curves) {
      this.initialPoint = initialPoint;
      this.closed = closed;
      // Copying keeps later changes to the caller's list out of this shape.
      this.curves = new ArrayList<>(curves);
   }

   /**
    * Creates the point on first use, because the no-argument constructor leaves it null, and
    * afterwards updates that same PointF instead of replacing it.
    */
   public final void setInitialPoint(float x, float y) {
      if (this.initialPoint == null) {
         this.initialPoint = new PointF();
      }

      this.initialPoint.set(x, y);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("ShapeData{numCurves=");
      builder.append(this.curves.size());
      builder.append("closed=");
      return StringBuilderHelper.appendAndFinish(builder, this.closed, '}');
   }

   /**
    * Leaves initialPoint null and closed false until they are set.
    */
   public ShapeData() {
      this.curves = new ArrayList<>();
   }
}
