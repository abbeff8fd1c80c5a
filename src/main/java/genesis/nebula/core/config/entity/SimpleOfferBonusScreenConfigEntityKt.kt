/*
 * Builds the domain SimpleOfferBonusScreenConfig from the entity, converting both pack lists in
 * order with the same per-pack logic. Each pack keeps its offer name and gets null as the second
 * SimpleOfferPack argument. Its badge is translated by an explicit when rather than by constant
 * name, so the two badge enums may use different names.
 */
package genesis.nebula.core.config.entity

import unnamed.SimpleOfferBadge
import unnamed.SimpleOfferBonusScreenConfig
import unnamed.SimpleOfferPack

fun SimpleOfferBonusScreenConfigEntity.map(): SimpleOfferBonusScreenConfig {
    return SimpleOfferBonusScreenConfig(
        isEnabled = isEnabled,
        firstPackConfigs = firstPackConfigs.map {
            SimpleOfferPack(
                it.offerName,
                null,
                when (it.badge) {
                    SimpleOfferBonusScreenConfigEntity.BadgeType.Popular -> SimpleOfferBadge.Popular
                    SimpleOfferBonusScreenConfigEntity.BadgeType.Best -> SimpleOfferBadge.Best
                    null -> null
                }
            )
        },
        secondPackConfigs = secondPackConfigs.map {
            // Same conversion as the first list; keep both blocks in step when changing either
            // one.
            SimpleOfferPack(
                it.offerName,
                null,
                when (it.badge) {
                    SimpleOfferBonusScreenConfigEntity.BadgeType.Popular -> SimpleOfferBadge.Popular
                    SimpleOfferBonusScreenConfigEntity.BadgeType.Best -> SimpleOfferBadge.Best
                    null -> null
                }
            )
        },
    )
}
