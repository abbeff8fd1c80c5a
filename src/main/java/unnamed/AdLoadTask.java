/*
 * Loads an ad for one slot and records its loader in the cache once the ad arrives: run() builds a
 * request from the loader's config, registers a listener on the loader's proxy, then starts
 * loading.
 */
package unnamed;

import com.google.android.gms.ads.AdRequest;

public final class AdLoadTask implements Runnable {

    public final AdCache cache;

    public final AdLoader loader;

    public final AdSlot slot;

    public AdLoadTask(AdCache cache, AdLoader loader, AdSlot slot) {
        this.cache = cache;
        this.loader = loader;
        this.slot = slot;
    }

    @Override
    public final void run() {
        LoadListener loadListener = new LoadListener() {
            @Override
            public final void onAdLoaded() {
                AdLoadTask.this.cache.loadedAds.put(AdLoadTask.this.slot.key, AdLoadTask.this.loader);
            }
        };
        AdLoader loader = this.loader;
        String adString = loader.config.adString;
        AdRequest.Builder builder = loader.requestFactory.newBuilder();
        builder.setAdString(adString);
        AdRequest request = builder.build();
        // Set before loadAd, so a load that completes right away still reaches this listener.
        loader.listenerProxy.setListener(loadListener);
        loader.loadAd(request);
    }
}
