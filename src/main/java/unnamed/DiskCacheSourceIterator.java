/*
 * Tries to satisfy a load from the disk cache by walking the cache keys in order. Each key,
 * combined with the helper's signature, looks up a cached file. The loaders registered for that
 * file are then offered it until one builds a request whose data class the helper can load. That
 * fetcher is started with this object as its callback, and onDataReady and onLoadFailed forward
 * the outcome to the generator callback, tagged as coming from the data disk cache. Index and
 * loader state persist between startNext calls, so a later call resumes where the previous one
 * stopped.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;

public final class DiskCacheSourceIterator implements FetcherGenerator, Fetcher.Callback<Object> {
    public final List<CacheKey> cacheKeys;
    public final LoadContext<?> helper;
    public final FetcherGenerator.Callback callback;
    public int sourceIndex;
    public CacheKey sourceKey;
    public List<SourceLoader<File, ?>> loaders;
    public int loaderIndex;
    public volatile SourceLoader.Request<?> request;
    public File cacheFile;

    public DiskCacheSourceIterator(List<CacheKey> list, LoadContext<?> loadContext, FetcherGenerator.Callback generatorCallback) {
        // Starts before the first key so the first increment in startNext lands on index 0.
        this.sourceIndex = -1;
        this.cacheKeys = list;
        this.helper = loadContext;
        this.callback = generatorCallback;
    }

    // Walks the keys in turn and tries each loader on the cached file until one can fetch it.
    @Override // FetcherGenerator
    public final boolean startNext() {
        while (true) {
            boolean started = false;
            List<SourceLoader<File, ?>> list = this.loaders;
            // Remaining loaders for the current file are tried before moving to the next key.
            if (list != null && this.loaderIndex < list.size()) {
                this.request = null;
                while (!started && this.loaderIndex < this.loaders.size()) {
                    List<SourceLoader<File, ?>> list2 = this.loaders;
                    int i = this.loaderIndex;
                    this.loaderIndex = i + 1;
                    SourceLoader<File, ?> loader = list2.get(i);
                    File file = this.cacheFile;
                    LoadContext<?> loadContext = this.helper;
                    this.request = loader.buildRequest(file, loadContext.width, loadContext.height, loadContext.options);
                    // A request is only started when it exists and the helper has a load path for
                    // its fetcher's data class; otherwise the next loader is tried.
                    if (this.request != null && this.helper.findLoadPath(this.request.fetcher.getDataClass()) != null) {
                        this.request.fetcher.loadData(this.helper.priority, this);
                        started = true;
                    }
                }
                // False here means every loader for this file was exhausted; the next call then
                // sees loaderIndex at the end and moves on to the next key.
                return started;
            }
            int nextIndex = this.sourceIndex + 1;
            this.sourceIndex = nextIndex;
            // With keys A and B, sourceIndex goes 0, 1, then 2, which equals the size and ends the
            // search with false.
            if (nextIndex >= this.cacheKeys.size()) {
                return false;
            }
            CacheKey key = this.cacheKeys.get(this.sourceIndex);
            DataCacheKey dataCacheKey = new DataCacheKey(key, this.helper.signature);
            File file = ((CacheEngine.DiskCacheSupplier) this.helper.diskCacheSupplier).getDiskCache().fileFor(dataCacheKey);
            this.cacheFile = file;
            // A null file means nothing is cached for that key, so the loop advances to the next
            // key without touching the loaders.
            if (file != null) {
                this.sourceKey = key;
                this.loaders = this.helper.environment.registry.loadersFor(file);
                this.loaderIndex = 0;
            }
        }
    }

    @Override // FetcherGenerator
    public final void cancel() {
        SourceLoader.Request<?> current = this.request;
        if (current != null) {
            current.fetcher.cancel();
        }
    }

    @Override // Fetcher.Callback
    public final void onDataReady(Object obj) {
        // sourceKey fills both key positions, so the caller sees the disk-cache key as the source
        // key.
        this.callback.onFetchReady(this.sourceKey, obj, this.request.fetcher, DataOrigin.DATA_DISK_CACHE, this.sourceKey);
    }

    @Override // Fetcher.Callback
    public final void onLoadFailed(@NonNull Exception exc) {
        this.callback.onFetchFailed(this.sourceKey, exc, this.request.fetcher, DataOrigin.DATA_DISK_CACHE);
    }
}
