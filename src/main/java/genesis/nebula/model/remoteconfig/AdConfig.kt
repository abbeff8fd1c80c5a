package genesis.nebula.model.remoteconfig

import unnamed.AdPlacement3

/**
 * Where rewarded and interstitial ads play (remote key "ad_config"). A place whose name this build
 * does not know parses as null and never plays.
 */
class AdConfig(
    val rewarded: List<AdPlace>?,
    val interstitial: List<AdPlace>?,
) {
    class AdPlace(
        val place: AdPlacement3?,
        val requiredShowCount: Int,
    )
}

/**
 * The configured interstitial for a placement, or null when the config has none there.
 */
fun AdConfig.takeInterstitial(placement: AdPlacement3): AdConfig.AdPlace? =
    interstitial?.firstOrNull { it.place == placement }

