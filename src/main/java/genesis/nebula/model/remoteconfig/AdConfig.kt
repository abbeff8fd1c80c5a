package genesis.nebula.model.remoteconfig

/**
 * Where rewarded and interstitial ads play (remote key "ad_config").
 */
class AdConfig
