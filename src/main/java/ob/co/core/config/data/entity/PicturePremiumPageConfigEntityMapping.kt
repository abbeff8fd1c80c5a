/*
 * Turns the picture paywall config and its offer expiration entity into domain models, copying
 * most fields one to one. Timer formats cross between the two enum types by constant name inside a
 * safe-call let. A null format stays null, while a name missing from PremiumTimerFormat throws.
 */
@file:JvmName("PicturePremiumPageConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.PicturePremiumPage
import unnamed.PremiumOfferExpiration
import unnamed.PremiumTimerFormat

internal fun PicturePremiumPageConfigEntity.map(): PicturePremiumPage {
    // read, but not passed on to the page model
    buttonColor
    delay
    return PicturePremiumPage(
        url = url,
        urlNoTrial = urlNoTrial,
        productId = productId,
        productIdNoTrial = productIdNoTrial,
        buttonTitle = buttonTitle,
        buttonTitleNoTrial = buttonTitleNoTrial,
        pictureName = pictureName,
        customContext = customContext,
        addContext = addContext,
        offerExpiration = offerExpiration,
        timerFormat = timerFormat?.name?.let { PremiumTimerFormat.valueOf(it) },
    )
}

/**
 * Uses the same name-based timer format conversion as the page mapping above.
 */
internal fun PremiumOfferExpirationEntity.map() = PremiumOfferExpiration(
    offerExpiration = offerExpiration,
    timerFormat = timerFormat?.name?.let { PremiumTimerFormat.valueOf(it) },
)
