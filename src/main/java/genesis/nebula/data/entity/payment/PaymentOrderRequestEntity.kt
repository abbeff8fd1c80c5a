package genesis.nebula.data.entity.payment

import com.google.gson.annotations.SerializedName
import genesis.nebula.data.entity.payment.tokenizedmethodtype.TokenizedMethodTypeEntity

/**
 * Body of a card, PayPal or recurring payment order: the amount in cents, how it is paid, the
 * payment data (a saved method's id for a recurring order), the payer's email and the order's
 * metadata.
 */
class PaymentOrderRequestEntity(
    @SerializedName("amount") val amount: Int,
    @SerializedName("method_type") val methodType: TokenizedMethodTypeEntity,
    @SerializedName("payment_data") val paymentData: String,
    @SerializedName("email") val email: String,
    @SerializedName("order_meta") val orderMeta: Map<String, Any>,
)
