/*
 * Gson shape of a recurrent payment reply: a required order, plus error and resign-form objects
 * that may each be null.
 */
package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName

class PaymentRecurrentResponseEntity(
    val order: Order,
    val error: PaymentErrorEntity?,
    @SerializedName("resign_form")
    val resignFormUrl: PaymentResignFormEntity?
) {
    class Order(
        @SerializedName("order_id")
        val orderId: String,
        val status: PaymentOrderStatusTypeEntity
    )
}
