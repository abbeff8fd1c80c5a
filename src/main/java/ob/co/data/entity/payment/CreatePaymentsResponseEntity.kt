/*
 * Moshi-mapped response body holding the created payments as a required list.
 */
package ob.co.data.entity.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CreatePaymentsResponseEntity(
    @Json(name = "payments")
    val payments: List<PaymentItemEntity>,
)
