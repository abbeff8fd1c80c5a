/*
 * Builds an ad request from a query-info token and the configured ad string, then passes it to a
 * subclass for the actual load. If no QueryInfo was supplied, the error handler is notified and no
 * request is built.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;

public abstract class BaseQueryAdLoader implements QueryAdSource {
    public final AdConfig adConfig;
    public final QueryInfo queryInfo;
    public final AdErrorHandler errorHandler;

    public BaseQueryAdLoader(Context context, AdConfig adConfig, QueryInfo queryInfo, AdErrorHandler errorHandler) {
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.errorHandler = errorHandler;
    }

    public final void requestAd(AdLoadListener listener) {
        AdConfig adConfig = this.adConfig;
        QueryInfo queryInfo = this.queryInfo;
        // A missing QueryInfo is reported through errorHandler, and the listener is never called
        // on this path.
        if (queryInfo == null) {
            this.errorHandler.handleError(AdLoadError.from(adConfig));
            return;
        }
        // Pairs the query token with the ad string from the config, then attaches the pair to the
        // request.
        AdInfo adInfo = new AdInfo(queryInfo, adConfig.getAdString());
        AdRequest build = new AdRequest.Builder().setAdInfo(adInfo).build();
        onLoadAd(build, listener);
    }

    /**
     * Subclasses perform the format-specific load and report back to the listener.
     */
    public abstract void onLoadAd(AdRequest adRequest, AdLoadListener listener);
}
