package genesis.nebula.data.entity.payment.googlepay

import com.google.gson.annotations.SerializedName

/**
 * The status of a Solid order.
 */
class SolidOrderStatusEntity(
    @SerializedName("order_id") val orderId: String?,
    @SerializedName("status") val status: String?,
)
