/*
 * Adapts the IronSource LevelPlay rewarded-video listener to AdEngine. onLoad must run first so
 * that this object receives the SDK callbacks. show stores the placement and the callback. Later
 * SDK events read and clear them: a close reports a reward or a dismissal, and a show failure
 * reports an AdResult. Only one callback is held at a time, so a second show before a close
 * replaces the first.
 */
package unnamed

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener

class RewardedVideoAdapter : AdEngine, LevelPlayRewardedVideoListener {

    private var callback: AdCallback? = null
    private var placementId: String? = null
    /**
     * Set by onAdRewarded and read in onAdClosed to choose between onRewarded and onDismissed. It
     * is cleared after every close or show failure.
     */
    private var rewarded: Boolean = false

    override fun onAdAvailable(adInfo: AdInfo?) {
    }

    override fun onAdClicked(placement: Placement?, adInfo: AdInfo?) {
    }

    /**
     * Both callbacks are optional-called, so a close that arrives with no callback stored does
     * nothing. The state is still reset.
     */
    override fun onAdClosed(adInfo: AdInfo?) {
        if (rewarded) {
            callback?.onRewarded()
        } else if (!rewarded) {
            callback?.onDismissed()
        }
        placementId = null
        callback = null
        rewarded = false
    }

    override fun onAdOpened(adInfo: AdInfo?) {
    }

    override fun onAdRewarded(placement: Placement?, adInfo: AdInfo?) {
        rewarded = true
    }

    /**
     * The SDK error's code and message are passed through, and both are null when the error is
     * null.
     */
    override fun onAdShowFailed(error: IronSourceError?, adInfo: AdInfo?) {
        callback?.onResult(
            AdEngine.AdResult(error?.errorCode, error?.errorMessage, placementId, AdEngine.AdType.Rewarded)
        )
        placementId = null
        callback = null
        rewarded = false
    }

    override fun onAdUnavailable() {
    }

    override fun onLoad() {
        IronSource.setLevelPlayRewardedVideoListener(this)
    }

    /**
     * When no video is available, the callback gets at once a result with a null code and "not
     * available", and the stored state is cleared.
     */
    override fun show(placementId: String, dismissCallback: AdCallback) {
        this.placementId = placementId
        this.callback = dismissCallback
        if (IronSource.isRewardedVideoAvailable()) {
            IronSource.showRewardedVideo(placementId)
        } else {
            callback?.onResult(
                AdEngine.AdResult(null, "not available", placementId, AdEngine.AdType.Rewarded)
            )
            this.placementId = null
            this.callback = null
        }
        // A new load is requested after every show call, whether or not a video was shown.
        IronSource.loadRewardedVideo()
    }
}
