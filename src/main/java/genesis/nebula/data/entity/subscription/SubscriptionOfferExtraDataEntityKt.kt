/*
 * Copies the extra data's type into the domain model unchanged, including null.
 */
@file:JvmName("SubscriptionOfferExtraDataEntityKt")

package genesis.nebula.data.entity.subscription

import unnamed.SubscriptionOfferExtraData

fun SubscriptionOfferExtraDataEntity.toDomain(): SubscriptionOfferExtraData {
    return SubscriptionOfferExtraData(
        type = type,
    )
}
