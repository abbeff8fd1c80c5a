@file:JvmName("IntroOfferLikeWebConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.IntroOfferLike

/**
 * Copies the four intro offer fields unchanged into the domain IntroOfferLike.
 */
fun IntroOfferLikeWebConfigEntity.map() = IntroOfferLike(
    offerName = offerName,
    oldOfferName = oldOfferName,
    oldPrice = oldPrice,
    discount = discount,
)
