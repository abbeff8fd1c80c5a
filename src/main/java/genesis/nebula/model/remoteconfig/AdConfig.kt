package genesis.nebula.model.remoteconfig

import unnamed.InterstitialAdPlacement

/**
 * Where rewarded and interstitial ads play (remote key "ad_config"). A place whose name this build
 * does not know parses as null and never plays.
 */
class AdConfig(
    val rewarded: List<AdPlace>?,
    val interstitial: List<AdPlace>?,
) {
    class AdPlace(
        val place: InterstitialAdPlacement?,
        val requiredShowCount: Int,
    )
}

/**
 * The configured interstitial for a placement, or null when the config has none there.
 */
fun AdConfig.takeInterstitial(placement: InterstitialAdPlacement): AdConfig.AdPlace? =
    interstitial?.firstOrNull { it.place == placement }

