/*
 * Holds a byte-array-backed input stream and exposes it as a plain InputStream.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class ByteStreamHolder {
    public final InputStream stream;

    public ByteStreamHolder(ByteArrayInputStream stream) {
        this.stream = stream;
    }
}
