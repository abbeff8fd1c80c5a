package unnamed;

import androidx.annotation.NonNull;

/** An edge treatment that cuts a triangular edge through the edge. */
public final class TriangleEdgeTreatment extends PathStart {
  public final float size;

  /**
   * @param size the length of the cut into the edges
   */
  public TriangleEdgeTreatment(float size) {
    // The stored size is 0.001 smaller than the argument. For example, 10 becomes 9.999.
    this.size = size - 0.001f;
  }

  @Override
  public void moveTo(float length, float interpolation, float angle, @NonNull ShapePath shapePath) {
    // With size 10: midPointSegmentLength ≈ 7.07, diagonalSegmentLength ≈ 7.07, cornerOffset ≈
    // -4.14. The points are then (x-7.07, 2.93), (x, -4.14), (x+7.07, 2.93).
    double diagonalOffset = size;
    float midPointSegmentLength = (float) (Math.sqrt(2.0) * diagonalOffset / 2.0);
    float diagonalSegmentLength =
        (float) Math.sqrt(Math.pow(diagonalOffset, 2) - Math.pow(midPointSegmentLength, 2));
    float cornerOffset = (float) -((Math.sqrt(2.0) * diagonalOffset) - diagonalOffset);
    shapePath.arcTo(
        interpolation - midPointSegmentLength, cornerOffset + diagonalSegmentLength, 270, 0);
    shapePath.lineTo(interpolation, cornerOffset);
    shapePath.lineTo(interpolation + midPointSegmentLength, cornerOffset + diagonalSegmentLength);
  }
}
