/*
 * Subscription offer read by Gson, with each field bound to a snake_case JSON key through
 * SerializedName. Status, cancellation time and extra data may be null, while the start, expiry
 * and next-charge timestamps are non-null Longs.
 */
package genesis.nebula.data.entity.subscription

import com.google.gson.annotations.SerializedName

data class SubscriptionOfferEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: SubscriptionOfferStatusEntity?,
    @SerializedName("customer_id")
    val customerId: String,
    @SerializedName("started_at")
    val startedAt: Long,
    @SerializedName("expired_at")
    val expiredAt: Long,
    @SerializedName("next_charge_at")
    val nextChargeAt: Long,
    @SerializedName("cancelled_at")
    val cancelledAt: Long?,
    @SerializedName("extra_data")
    val extraData: SubscriptionOfferExtraDataEntity?,
)
