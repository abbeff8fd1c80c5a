/*
 * Copies the parsed intro offer fields one-to-one into an IntroOfferLikeWebOffer.
 */
package genesis.nebula.core.config.entity

import unnamed.IntroOfferLikeWebOffer

internal fun IntroOfferLikeWebConfigEntity.toDomain(): IntroOfferLikeWebOffer {
    return IntroOfferLikeWebOffer(
        offerName = offerName,
        oldOfferName = oldOfferName,
        discount = discount
    )
}
