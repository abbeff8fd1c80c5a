// Stand-in: the app's ad controller over the ironSource/Unity ad engines and the store of this
// session's ad outcomes (neither is in the tree). Ad services are not rebuilt here: no ad is
// loaded or played, so every placement asked for ends at once as not available, and the queue
// that asked for it moves on.
package stubs.ads

import unnamed.AdController
import unnamed.AdEngine
import unnamed.AdPlacement
import unnamed.AdResult
import unnamed.AdSessionStore
import unnamed.AdType

/** Plays no ad: a placement is reported as not available, then closed. */
class NoAdController : AdController {
    var isVisible = false
        private set
    var isPaused = false
        private set

    override fun initialize() = Unit

    override fun setVisible(isVisible: Boolean) {
        this.isVisible = isVisible
    }

    override fun showPlacement(placement: AdPlacement, listener: AdController.Listener) {
        val type = if (placement.type == AdType.REWARDED) AdEngine.AdType.Rewarded else AdEngine.AdType.Interstitial
        listener.onAdResult(AdResult(null, "no ad engine", placement.placementId, type))
        listener.onClosed()
    }

    override fun onPause() {
        isPaused = true
    }

    override fun onResume() {
        isPaused = false
    }
}

/** Keeps this session's ad outcomes in memory. */
class SessionAdStore : AdSessionStore {
    val results = mutableListOf<AdResult>()
    var shown = 0
        private set
    var clicked = 0
        private set

    override fun reportAdResult(result: AdResult) {
        results.add(result)
    }

    override fun reportAdShown() {
        shown++
    }

    override fun reportAdClicked() {
        clicked++
    }
}

/**
 * The rewarded ad engine (the ironSource one is RewardedVideoAdapter,
 * which nothing creates). No video is ever ready, so a show answers at once as the app's engine does
 * then: not available, and nothing stays pending.
 */
class NoRewardedAds : AdEngine {
    override fun onLoad() = Unit

    override fun show(placementId: String, dismissCallback: unnamed.AdCallback) =
        dismissCallback.onResult(AdEngine.AdResult(null, "not available", placementId, AdEngine.AdType.Rewarded))
}
