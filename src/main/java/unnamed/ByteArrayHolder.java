/*
 * Shares one zero-length byte array and declares interfaces for numbered items and for int-based
 * factories.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteArrayHolder {

    public static final byte[] EMPTY_BYTES = new byte[0];

    static {
        ByteBuffer.wrap(EMPTY_BYTES);
    }

    public interface NumberedItem {
        int getNumber();
    }

    public interface Factory<T extends NumberedItem> {
        T create(int n);
    }


}
