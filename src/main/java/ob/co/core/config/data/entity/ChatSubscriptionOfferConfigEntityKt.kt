/*
 * Converts the subscription offer entity into its domain model, copying all four fields unchanged.
 */
package ob.co.core.config.data.entity

import unnamed.ChatSubscriptionOffer

fun ChatSubscriptionOfferConfigEntity.toDomain() = ChatSubscriptionOffer(
    isEnabled = isEnabled,
    offerName = offerName,
    oldOfferName = oldOfferName,
    discount = discount,
)
