/*
 * Converts the bonus-screen config entity into the domain SimpleOfferBonusScreen by copying the
 * enabled flag and mapping both pack lists element by element with the same badge translation.
 */
package genesis.nebula.data.entity.config

import unnamed.PackBadge
import unnamed.SimpleOfferBonusScreen
import unnamed.SimplePaymentPack

/**
 * extraCredits is always null here because the bonus-screen pack config has no such field; each
 * list keeps its order and length, so an empty list maps to an empty list.
 */
fun SimpleOfferBonusScreenConfigEntity.map() = SimpleOfferBonusScreen(
    isEnabled = isEnabled,
    firstPackConfigs = firstPackConfigs.map { config ->
        SimplePaymentPack(
            offerName = config.offerName,
            extraCredits = null,
            badge = when (config.badge) {
                SimpleOfferBonusScreenConfigEntity.BadgeType.Popular -> PackBadge.Popular
                SimpleOfferBonusScreenConfigEntity.BadgeType.Best -> PackBadge.Best
                // A missing badge stays null rather than falling back to some default badge.
                null -> null
            }
        )
    },
    secondPackConfigs = secondPackConfigs.map { config ->
        SimplePaymentPack(
            offerName = config.offerName,
            extraCredits = null,
            badge = when (config.badge) {
                // This repeats the first list's badge mapping; both when blocks are exhaustive
                // expressions, so a new BadgeType constant will not compile until it is added to
                // each.
                SimpleOfferBonusScreenConfigEntity.BadgeType.Popular -> PackBadge.Popular
                SimpleOfferBonusScreenConfigEntity.BadgeType.Best -> PackBadge.Best
                null -> null
            }
        )
    },
)
