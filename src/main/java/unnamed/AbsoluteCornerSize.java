/*
 * Reports a fixed radius for a corner whatever bounds are passed, and treats two instances as
 * equal when their radii compare equal.
 */
package unnamed;

import android.graphics.RectF;

import androidx.annotation.NonNull;

import java.util.Arrays;

public final class AbsoluteCornerSize implements CornerSize {

  public final float radius;

  public AbsoluteCornerSize(float radius) {
    this.radius = radius;
  }

  @Override
  public float getCornerSize(@NonNull RectF bounds) {
    return radius;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AbsoluteCornerSize)) {
      return false;
    }
    AbsoluteCornerSize that = (AbsoluteCornerSize) o;
    return this.radius == that.radius;
  }

  @Override
  public int hashCode() {
    // Boxes the radius into a one-element array, so the hash is 31 plus Float.hashCode(radius).
    return Arrays.hashCode(new Object[]{radius});
  }
}
