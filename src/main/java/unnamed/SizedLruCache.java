/*
 * Size-bounded cache of Resource2 values in which each entry weighs what getSize reports. Removed
 * values are handed to an optional listener for recycling.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SizedLruCache extends SizeBoundCache implements CacheEvictionHost {
    public CacheEvictionHost.EvictionListener listener;

    public SizedLruCache(long j) {
        super(j);
    }

    @Override
    public final int sizeOf(@Nullable Object obj) {
        Resource2 resource2 = (Resource2) obj;
        // A null value still weighs 1, so it takes room in the size budget.
        return resource2 == null ? 1 : resource2.getSize();
    }

    @Override
    public final void entryRemoved(@NonNull Object obj, @Nullable Object obj2) {
        SizeBoundKey sizeBoundKey = (SizeBoundKey) obj;
        Resource2 resource2 = (Resource2) obj2;
        CacheEvictionHost.EvictionListener listener = this.listener;
        // Without a listener, or for a null value, removal does nothing more.
        if (listener != null && resource2 != null) {
            ((EvictedResourceHandler) listener).recycler.recycle(resource2, true);
        }
    }
}
