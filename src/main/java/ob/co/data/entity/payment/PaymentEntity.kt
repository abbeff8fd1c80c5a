package ob.co.data.entity.payment

import unnamed.egd
import unnamed.zfd

/**
 * Only paymentId, status, amount and currency are required; the rest may be null.
 */
@egd(generateAdapter = true)
data class PaymentEntity(
    @field:zfd(name = "payment_id")
    val paymentId: String,
    @field:zfd(name = "status")
    val status: Status,
    @field:zfd(name = "payment_method")
    val paymentMethod: String?,
    @field:zfd(name = "provider_transaction_id")
    val transactionId: String?,
    @field:zfd(name = "amount")
    val amount: Int,
    @field:zfd(name = "currency")
    val currency: String,
    @field:zfd(name = "error")
    val error: Error?,
) {

    /**
     * Both code and message may be null even when error is present.
     */
    @egd(generateAdapter = true)
    data class Error(
        @field:zfd(name = "code")
        val code: String?,
        @field:zfd(name = "message")
        val message: String?,
    )

    /**
     * JSON carries the lowercase snake_case names below, not the constant names.
     */
    enum class Status {
        @zfd(name = "created")
        Created,

        @zfd(name = "processing")
        Processing,

        @zfd(name = "requires_action")
        RequiresAction,

        @zfd(name = "authorized")
        Authorized,

        @zfd(name = "succeeded")
        Succeeded,

        @zfd(name = "declined")
        Declined,

        @zfd(name = "failed")
        Failed,

        @zfd(name = "refunded")
        Refunded
    }
}
