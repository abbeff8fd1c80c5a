/*
 * Converts config entities into the PicturePremiumPageConfig and PremiumOfferExpiration domain
 * models, copying fields one to one. Enums cross by constant name through valueOf, so each entity
 * constant must exist under the same name in the target enum, or valueOf throws
 * IllegalArgumentException. A null enum stays null.
 */
@file:JvmName("PicturePremiumPageConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.LocalizedPriceKind
import unnamed.PicturePremiumPageConfig
import unnamed.PremiumOfferExpiration
import unnamed.TimerFormat

/**
 * offerExpiration and timerFormat come from the inherited PremiumOfferExpirationEntity.
 */
fun PicturePremiumPageConfigEntity.map(): PicturePremiumPageConfig {
    return PicturePremiumPageConfig(
        url = url,
        urlNoTrial = urlNoTrial,
        productId = productId,
        productIdNoTrial = productIdNoTrial,
        buttonTitle = buttonTitle,
        buttonTitleNoTrial = buttonTitleNoTrial,
        pictureName = pictureName,
        customContext = customContext,
        addContext = addContext,
        timeInSeconds = timeInSeconds,
        localizedPriceType = localizedPriceType?.let { LocalizedPriceKind.valueOf(it.name) },
        discount = discount,
        offerExpiration = offerExpiration,
        timerFormat = timerFormat?.let { TimerFormat.valueOf(it.name) },
    )
}

fun PremiumOfferExpirationEntity.map(): PremiumOfferExpiration {
    return PremiumOfferExpiration(
        offerExpiration = offerExpiration,
        timerFormat = timerFormat?.let { TimerFormat.valueOf(it.name) },
    )
}
