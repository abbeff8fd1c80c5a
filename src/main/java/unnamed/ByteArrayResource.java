/*
 * Exposes a byte array as a resource whose size is its length in bytes.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class ByteArrayResource implements Resource2<byte[]> {
    public final byte[] mBytes;

    public ByteArrayResource(byte[] bytes) {
        DimensionUtils.checkNotNull(bytes);
        this.mBytes = bytes;
    }

    @Override // unnamed.Resource2
    @NonNull
    public final Class<byte[]> getResourceClass() {
        return byte[].class;
    }

    /**
     * Returns the stored array itself, so a caller's writes change what later callers see.
     */
    @Override // unnamed.Resource2
    @NonNull
    public final byte[] get() {
        return this.mBytes;
    }

    @Override // unnamed.Resource2
    public final int getSize() {
        return this.mBytes.length;
    }

    /**
     * Holds nothing to release, so recycling leaves the array intact.
     */
    @Override // unnamed.Resource2
    public final void recycle() {
    }
}
