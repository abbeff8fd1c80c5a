/*
 * Response naming a payment and the page URL where it is paid; both keys are required.
 */
package genesis.nebula.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class PaymentItemEntity(
    @Json(name = "payment_id") val paymentId: String,
    @Json(name = "payment_page_url") val paymentPageUrl: String,
)
