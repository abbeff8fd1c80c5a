package genesis.nebula.data.entity.payment.googlepay

import com.google.gson.annotations.SerializedName

/**
 * Body of a Google Pay order: the payment data Google Pay handed back.
 */
class GooglePayDataEntity(
    @SerializedName("amount") val amount: Int,
    @SerializedName("payment_data") val paymentData: String,
    @SerializedName("email") val email: String,
    @SerializedName("order_meta") val orderMeta: Map<String, Any>,
    @SerializedName("is_subscription") val isSubscription: Boolean?,
)
