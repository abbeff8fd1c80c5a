/*
 * Describes one payment's state as read from JSON. Only id and status are required; error,
 * product, payment method and the other six fields may be absent or null. Moshi serializes it
 * through PaymentStatusEntityJsonAdapter.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentStatusEntity(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: PaymentStatusValueEntity,
    @Json(name = "error") val error: PaymentErrorEntity?,
    @Json(name = "transaction_id") val transactionId: String?,
    @Json(name = "method") val method: String?,
    @Json(name = "verify_url") val verifyUrl: String?,
    @Json(name = "product") val product: PaymentProductEntity?,
    @Json(name = "payment_method") val paymentMethod: PaymentMethodDataEntity?,
    @Json(name = "resign_payment") val resignPayment: ResignPaymentEntity?
)
