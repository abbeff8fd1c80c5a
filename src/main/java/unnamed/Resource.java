/*
 * Closeable resource type with an empty nested Callback2 interface.
 */
package unnamed;

import java.io.Closeable;

public interface Resource extends Closeable {

    interface Callback2 {
    }
}
