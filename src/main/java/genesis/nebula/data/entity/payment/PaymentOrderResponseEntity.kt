package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

/**
 * A created payment order: its id and the page where the payer completes it, if it has one.
 */
class PaymentOrderResponseEntity(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("url") val url: String?,
)
