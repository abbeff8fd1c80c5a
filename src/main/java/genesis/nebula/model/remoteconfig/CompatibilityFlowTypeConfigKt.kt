package genesis.nebula.model.remoteconfig

import unnamed.AdPlacement

/** The mixed flows (value props before or at the start) are the general compatibility flow. */
fun CompatibilityFlowTypeConfig.enableGeneralFlow(): Boolean = this != CompatibilityFlowTypeConfig.Default

/** The configured rewarded ad for a placement, or null when the config has none there. */
fun AdConfig.takeRewarded(placement: AdPlacement?): AdConfig.AdPlace? =
    rewarded?.firstOrNull { it.place == placement }
