/*
 * Copies all four offer fields unchanged into ChatSubscriptionOfferConfig; the discount is not
 * applied to oldPrice here.
 */
@file:JvmName("ChatSubscriptionOfferConfigEntityKt")

package genesis.nebula.data.entity.config

import unnamed.ChatSubscriptionOfferConfig

fun ChatSubscriptionOfferConfigEntity.map() = ChatSubscriptionOfferConfig(
    isEnabled = isEnabled,
    offerName = offerName,
    oldPrice = oldPrice,
    discount = discount,
)
