@file:JvmName("SubscriptionsOfferResponseEntityKt")

package genesis.nebula.data.entity.subscription

import unnamed.SubscriptionsOfferResponse

/**
 * Maps each offer in order, so the result has the same size.
 */
fun SubscriptionsOfferResponseEntity.toDomain(): SubscriptionsOfferResponse {
    return SubscriptionsOfferResponse(
        subscriptions = subscriptions.map(SubscriptionOfferEntity::toDomain),
    )
}
