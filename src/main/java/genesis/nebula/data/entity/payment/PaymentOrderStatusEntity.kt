package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

/**
 * The status of a payment order.
 */
class PaymentOrderStatusEntity(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("status") val status: PaymentOrderStatusTypeEntity?,
)
