/*
 * Routes Google Mobile Ads interstitial callbacks to a ScarInterstitialAdHandler through an inner
 * AdListener, and on load also notifies an optional LoadListener. The object from getAdListener is
 * what gets attached to the ad; clicked, closed and opened events reach only the handler.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class InterstitialAdBridge {
    public final ScarInterstitialAdHandler adHandler;
    /**
     * Created once per bridge, so getAdListener returns the same listener on every call.
     */
    public final ForwardingAdListener adListener = new ForwardingAdListener();
    /**
     * May be null or replaced at any time; onAdLoaded reads it when the event fires, so a listener
     * set after the load is not told of that load.
     */
    public LoadListener loadListener;

    public final class ForwardingAdListener extends AdListener {
        public ForwardingAdListener() {
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdClicked() {
            InterstitialAdBridge.this.adHandler.onAdClicked();
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdClosed() {
            InterstitialAdBridge.this.adHandler.onAdClosed();
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdLoaded() {
            InterstitialAdBridge interstitialAdBridge = InterstitialAdBridge.this;
            // The handler is notified first, then the load listener if one is set.
            interstitialAdBridge.adHandler.onAdLoaded();
            LoadListener loadListener = interstitialAdBridge.loadListener;
            if (loadListener != null) {
                loadListener.onAdLoaded();
            }
        }

        @Override // com.google.android.gms.ads.AdListener
        public final void onAdOpened() {
            InterstitialAdBridge.this.adHandler.onAdOpened();
        }
    }

    public InterstitialAdBridge(ScarInterstitialAdHandler scarInterstitialAdHandler) {
        this.adHandler = scarInterstitialAdHandler;
    }

    public final ForwardingAdListener getAdListener() {
        return adListener;
    }

    public final void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }
}
