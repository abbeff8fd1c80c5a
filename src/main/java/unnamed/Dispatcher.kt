/*
 * Declares the abstract closeable vi3, with a key that casts v92 to vi3 or null.
 */
package unnamed

import java.io.Closeable

public abstract class vi3 : v92(), Closeable {
    /**
     * Key for [vi3].
     */
    public companion object Key : o0<v92, vi3>(
        v92, { it as? vi3 })
}
