package ob.co.data.entity.payment

import unnamed.JsonClass
import unnamed.JsonName

/**
 * This is not a data class, so two instances with the same paymentId are not equal.
 */
@JsonClass(generateAdapter = true)
class RecurringPaymentResponseEntity(
    @JsonName(name = "payment_id")
    val paymentId: String
)
