/*
 * Converts balance screen type config, plain or segmented, to model values by constant name.
 */
package genesis.nebula.core.config.entity

import unnamed.BalanceVisibilityConfig
import unnamed.LivechatBalanceScreenType

/**
 * A null default or null segment value stays null, as does a missing segment map; every key is
 * kept.
 */
internal fun SegmentedConfigEntity<String, LivechatBalanceScreenTypeConfigEntity>.map(): BalanceVisibilityConfig {
    return BalanceVisibilityConfig(
        defaultConfig = defaultConfig?.map(),
        segmentedConfigs = segmentedConfigs?.mapValues { it.value?.map() }
    )
}

internal fun LivechatBalanceScreenTypeConfigEntity.map(): LivechatBalanceScreenType {
    return LivechatBalanceScreenType.valueOf(name)
}
