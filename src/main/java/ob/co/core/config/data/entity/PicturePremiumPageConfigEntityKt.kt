/*
 * Converts premium-page config entities to data models by copying fields one to one. The timer
 * format is matched by constant name, so HOUR_MIN_SEC becomes TimerFormat.HOUR_MIN_SEC, and a null
 * format stays null.
 */
@file:JvmName("PicturePremiumPageConfigEntityKt")

package ob.co.core.config.data.entity

import unnamed.PicturePremiumPageData
import unnamed.PremiumOfferData
import unnamed.TimerFormat

fun PicturePremiumPageConfigEntity.map(): PicturePremiumPageData =
    PicturePremiumPageData(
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
        timerFormat = timerFormat?.name?.let { TimerFormat.valueOf(it) }
    )

/**
 * Covers the expiration fields alone. valueOf throws IllegalArgumentException if TimerFormat has
 * no constant with the same name.
 */
fun PremiumOfferExpirationEntity.map(): PremiumOfferData =
    PremiumOfferData(
        offerExpiration = offerExpiration,
        timerFormat = timerFormat?.name?.let { TimerFormat.valueOf(it) }
    )
