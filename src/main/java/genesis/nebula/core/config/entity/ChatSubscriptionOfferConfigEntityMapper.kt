/*
 * Maps the subscription offer entity to the domain ChatSubscriptionOffer by copying all four
 * fields one to one.
 */
@file:JvmName("ChatSubscriptionOfferConfigEntityKt")

package genesis.nebula.core.config.entity

import unnamed.ChatSubscriptionOffer

fun ChatSubscriptionOfferConfigEntity.toDomain() = ChatSubscriptionOffer(
    isEnabled = isEnabled,
    offerName = offerName,
    oldOfferName = oldOfferName,
    discount = discount,
)
