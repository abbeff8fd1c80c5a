/*
 * Converts the review popup entity into TrustPilotReviewPopupConfig.
 */
@file:JvmName("TrustPilotReviewPopupConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.TrustPilotReviewPopupConfig

/**
 * The arguments are positional, so their order, with title before subtitle, must match the model's
 * constructor and not the entity's field order.
 */
fun TrustPilotReviewPopupConfigEntity.map() = TrustPilotReviewPopupConfig(
    alertSuccessTitle,
    alertSuccessSubtitle,
    popupActionButton,
    bonusValue,
    isEnabled,
    popupTitle,
    popupDescription,
    popupDescriptionUsd,
    popupAdditionalDescription,
    bonusId,
    maxShows,
    redirectUrl
)
