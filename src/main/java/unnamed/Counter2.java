/*
 * Mutable serializable int counter whose string form is its count.
 */
package unnamed;

import java.io.Serializable;

public final class Counter2 implements Serializable {

  public int count;

  @Override public final String toString() {
    return String.valueOf(count);
  }
}
