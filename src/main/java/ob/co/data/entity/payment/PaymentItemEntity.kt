package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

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
    @field:Json(name = "payment_id")
    val paymentId: String,
    @field:Json(name = "payment_page_url")
    val paymentPageUrl: String,
)
