/*
 * Converts segmented offer config and single offers to their models.
 */
package genesis.nebula.core.config.entity

import unnamed.BalanceVisibilityConfig
import unnamed.KeenOffer

internal fun SegmentedConfigEntity<String, KeenOfferConfigEntity>.toDomain(): BalanceVisibilityConfig {
    return BalanceVisibilityConfig(
        defaultConfig = defaultConfig.toDomain(),
        segmentedConfigs = segmentedConfigs?.mapValues { it.value.toDomain() }
    )
}

internal fun KeenOfferConfigEntity.toDomain(): KeenOffer {
    return KeenOffer(
        isEnabled = isEnabled,
        name = offerName,
        oldName = oldOfferName,
    )
}
