/*
 * Payment record parsed by Moshi, with a nested error object and lower-case status strings mapped
 * to Status; id, status, amount and currency are required, the rest nullable.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentEntity(
    @field:Json(name = "payment_id")
    val paymentId: String,
    @field:Json(name = "status")
    val status: Status,
    @field:Json(name = "payment_method")
    val paymentMethod: String?,
    @field:Json(name = "provider_transaction_id")
    val transactionId: String?,
    @field:Json(name = "amount")
    val amount: Int,
    @field:Json(name = "currency")
    val currency: String,
    @field:Json(name = "error")
    val error: Error?,
) {

    /**
     * Both fields are nullable, so an error object may carry only a code or only a message.
     */
    @JsonClass(generateAdapter = true)
    data class Error(
        @field:Json(name = "code")
        val code: String?,
        @field:Json(name = "message")
        val message: String?,
    )

    /**
     * Each constant reads from and writes to the lower-case string in its Json annotation, such as
     * requires_action for RequiresAction.
     */
    enum class Status {
        @Json(name = "created")
        Created,

        @Json(name = "processing")
        Processing,

        @Json(name = "requires_action")
        RequiresAction,

        @Json(name = "authorized")
        Authorized,

        @Json(name = "succeeded")
        Succeeded,

        @Json(name = "declined")
        Declined,

        @Json(name = "failed")
        Failed,

        @Json(name = "refunded")
        Refunded
    }
}
