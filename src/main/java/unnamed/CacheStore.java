/*
 * Contract for a file cache: record a stored file with its signature, size and response headers,
 * then query config, readiness and presence by path.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface CacheStore {

    void store(@NonNull String filePath, @NonNull String signature,
               long fileSize, @NonNull ResponseHeaders responseHeaders);

    @NonNull
    CacheConfig getConfig(@NonNull String path);

    boolean isReady();

    boolean contains(@NonNull String path);

}
