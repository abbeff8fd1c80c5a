/*
 * Maps the Gson subscription offer onto its domain counterpart field by field.
 */
@file:JvmName("SubscriptionOfferEntityKt")

package genesis.nebula.data.entity.subscription

import unnamed.SubscriptionOffer

fun SubscriptionOfferEntity.toDomain(): SubscriptionOffer {
    // Status becomes null both when it is absent and when no domain constant has the same name.
    return SubscriptionOffer(
        id = id,
        name = name,
        status = status?.toDomain(),
        customerId = customerId,
        startedAt = startedAt,
        expiredAt = expiredAt,
        nextChargeAt = nextChargeAt,
        cancelledAt = cancelledAt,
        extraData = extraData?.toDomain(),
    )
}
