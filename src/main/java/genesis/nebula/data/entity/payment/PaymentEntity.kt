/*
 * Payment record as Moshi maps it. Each @Json name ties a snake_case wire key to a Kotlin
 * property, and generateAdapter makes Moshi use the generated adapters for this class and for its
 * nested Error.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentEntity(
    @Json(name = "payment_id") val paymentId: String,
    @Json(name = "status") val status: Status,
    @Json(name = "payment_method") val paymentMethod: String?,
    @Json(name = "provider_transaction_id") val transactionId: String?,
    @Json(name = "amount") val amount: Int,
    @Json(name = "currency") val currency: String,
    @Json(name = "error") val error: Error?,
    @Json(name = "metadata") val metadata: PaymentMetadataEntity?,
) {
    enum class Status {
        @Json(name = "created") Created,
        @Json(name = "processing") Processing,
        @Json(name = "requires_action") RequiresAction,
        @Json(name = "authorized") Authorized,
        @Json(name = "succeeded") Succeeded,
        @Json(name = "declined") Declined,
        @Json(name = "failed") Failed,
        @Json(name = "refunded") Refunded,
    }

    @JsonClass(generateAdapter = true)
    data class Error(
        @Json(name = "code") val code: String?,
        @Json(name = "message") val message: String?,
    )
}
