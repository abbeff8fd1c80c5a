/*
 * Image transformation that returns every resource unchanged. The shared IDENTITY instance can be
 * reused for any type because the class holds no state.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements ImageTransformation<T> {
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @Override
    public final void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Returns the resource unchanged, so nothing contributes to the cache key
    }

    @Override
    @NonNull
    public final Resource2 transform(@NonNull com.bumptech.glide.c glideContext, @NonNull Resource2 resource2, int i, int i2) {
        return resource2;
    }
}
