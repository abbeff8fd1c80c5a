/*
 * Converts a parsed SimpleOfferScreenConfigEntity into OfferScreenConfig, copying plain fields and
 * mapping each pack and enum one to one. Nullable enums go through ?.let, so a missing badge or
 * calculation type stays null instead of getting a default.
 */
package genesis.nebula.core.config.entity

import unnamed.CreditsCalculation
import unnamed.OfferBadge
import unnamed.OfferScreenConfig
import unnamed.PackConfig

fun SimpleOfferScreenConfigEntity.map() = OfferScreenConfig(
    preselectedIndex = preselectedIndex,
    packConfigs = packConfigs.map {
        PackConfig(
            offerName = it.offerName,
            extraCredits = it.extraCredits,
            badge = it.badge?.let { badge ->
                when (badge) {
                    SimpleOfferScreenConfigEntity.BadgeType.Popular -> OfferBadge.Popular
                    SimpleOfferScreenConfigEntity.BadgeType.Best -> OfferBadge.Best
                }
            }
        )
    },
    shouldDisplayExtraCredits = shouldDisplayExtraCredits,
    shouldDisplayBestValueBadge = shouldDisplayBestValueBadge,
    extraCreditsCalculationType = extraCreditsCalculationType?.let { type ->
        when (type) {
            SimpleOfferScreenConfigEntity.ExtraCreditsCalculationType.Default -> CreditsCalculation.Default
            SimpleOfferScreenConfigEntity.ExtraCreditsCalculationType.MoreValue -> CreditsCalculation.MoreValue
        }
    },
    isPlusSignForExtraCreditsVisible = isPlusSignForExtraCreditsVisible
)
