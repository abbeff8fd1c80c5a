package ob.co.data.entity.payment

import unnamed.JsonClass
import unnamed.JsonName

/**
* Data of a created payment.
*
* ---
*
* @property paymentId ID of the created payment.
* @property paymentPageUrl URL of the payment page
*/
@JsonClass(generateAdapter = true)
class PaymentItemEntity(
    @field:JsonName(name = "payment_id")
    val paymentId: String,
    @field:JsonName(name = "payment_page_url")
    val paymentPageUrl: String,
)
