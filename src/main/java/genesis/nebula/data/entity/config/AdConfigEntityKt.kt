/*
 * Maps the ad configuration entity to the domain AdConfig. Entries with no ad unit are dropped
 * along the way.
 */
@file:JvmName("AdConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.AdConfig
import unnamed.InterstitialAdPlace
import unnamed.InterstitialAdUnit
import unnamed.RewardedAdPlace
import unnamed.RewardedAdUnit

/**
 * A null list becomes an empty list. mapNotNull drops null entries and any placement whose own
 * map() returns null.
 */
fun AdConfigEntity.map(): AdConfig {
    return AdConfig(
        rewarded = rewarded?.mapNotNull { it?.map() } ?: emptyList(),
        interstitial = interstitial?.mapNotNull { it?.map() } ?: emptyList(),
    )
}

fun AdConfigEntity.Rewarded.map(): RewardedAdPlace? {
    // If there is no ad unit, the result is null, so the placement is left out of the config.
    val data = place?.map() ?: return null
    return RewardedAdPlace(
        place = data,
        requiredShowCount = requiredShowCount,
    )
}

fun AdConfigEntity.Interstitial.map(): InterstitialAdPlace? {
    val data = place?.map() ?: return null
    return InterstitialAdPlace(
        place = data,
        requiredShowCount = requiredShowCount,
    )
}

fun RewardedAdUnitEntity.map(): RewardedAdUnit {
    // Converts by constant name, and valueOf fails when the domain enum has no constant of that
    // name.
    return RewardedAdUnit.valueOf(name)
}

fun InterstitialAdUnitEntity.map(): InterstitialAdUnit {
    return InterstitialAdUnit.valueOf(name)
}
