/*
 * Response read by Gson that wraps the list of subscription offers under the subscriptions key.
 */
package genesis.nebula.data.entity.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionsOfferResponseEntity(
    @SerializedName("subscriptions")
    val subscriptions: List<SubscriptionOfferEntity>,
)
