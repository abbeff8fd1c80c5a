/*
 * Maps the offer screen config entity to the domain SimpleOfferScreen. Each pack, its badge and
 * the calculation type are converted one to one, while the preselected index and both display
 * flags are copied unchanged.
 */
package genesis.nebula.data.entity.config

import unnamed.ExtraCreditsType
import unnamed.PackBadge
import unnamed.SimpleOfferScreen
import unnamed.SimplePaymentPack

fun SimpleOfferScreenConfigEntity.map() = SimpleOfferScreen(
    preselectedIndex = preselectedIndex,
    packConfigs = packConfigs.map { config ->
        SimplePaymentPack(
            offerName = config.offerName,
            extraCredits = config.extraCredits,
            badge = when (config.badge) {
                // extraCredits is copied as given here, whereas the bonus-screen mapper always
                // sets it to null.
                SimpleOfferScreenConfigEntity.BadgeType.Popular -> PackBadge.Popular
                SimpleOfferScreenConfigEntity.BadgeType.Best -> PackBadge.Best
                null -> null
            }
        )
    },
    shouldDisplayExtraCredits = shouldDisplayExtraCredits,
    shouldDisplayBestValueBadge = shouldDisplayBestValueBadge,
    extraCreditsCalculationType = when (extraCreditsCalculationType) {
        SimpleOfferScreenConfigEntity.ExtraCreditsCalculationType.Default -> ExtraCreditsType.Default
        SimpleOfferScreenConfigEntity.ExtraCreditsCalculationType.MoreValue -> ExtraCreditsType.MoreValue
        // A null calculation type stays null instead of becoming ExtraCreditsType.Default.
        null -> null
    },
)
